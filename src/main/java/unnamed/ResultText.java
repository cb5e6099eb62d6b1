/*
 * Pairs a prefix with its text in two public fields that callers may reassign.
 */
package unnamed;

/**
 * Résultat d'une localisation : le titre de la source et son texte.
 */
public class ResultText {
	public String prefix;
	public String text;

	public ResultText(String prefix, String text) {
		this.prefix = prefix;
		this.text = text;
	}
}
