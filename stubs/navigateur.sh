#!/bin/sh
# Doublure du navigateur internet (programme hôte, non reconstruit) pour les sources sb et bgm :
# .ci/test l'inscrit comme gestionnaire http(s) du bureau (xdg-mime) ; java.awt.Desktop.browse le
# lance avec l'adresse, qu'il note, une par ligne, dans target/navigateur.txt.
mkdir -p "$(dirname "$0")/../target"
echo "$1" >> "$(dirname "$0")/../target/navigateur.txt"
