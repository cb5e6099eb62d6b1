package unnamed;

import java.io.Serializable;

/**
 * Éole, bibliothèque de l'AVH : liste des nouveautés audio ; chaque ouvrage s'ouvre par
 * EoleDetailSource ("eoled").
 */
public final class Eole3Source
extends SiteDefinitionWithRules implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * format des lignes de la liste
     */
    private ListRules itemRules = new ListRules(
        new String[] {"<li"},
        new String[] {"</li>"});

    /**
     * format de la partie utile de la page
     */
    private RangeRules listRules = new RangeRules(
        new String[] {"<ul class=\"notices\">"},
        new String[] {"</ul>"});

	/**
	 * construit la définition de la source
	 */
	public Eole3Source() {
        // initialisation des règles de nettoyage
		cleaner.startMarkers = itemRules.getStartMarkers();
		cleaner.endMarkers = itemRules.getEndMarkers();

		// initialisation du gabarit d'url de requête
		request.setUrlTemplate("http://eole.avh.asso.fr/nouveautes");

        // initialisation des règles de filtrage de page
        pageFilter.startTags = listRules.getStartTags();
        pageFilter.endTags = listRules.getEndTags();

		// textes identifiant le site
        sourceInfo.id = "eole3";
        sourceInfo.detailId = "eoled";
        sourceInfo.siteName = "Éole, les nouveautés audio\n";
	}
}
