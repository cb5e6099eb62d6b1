package unnamed;

import java.io.Serializable;

/**
 * Médiathèque de l'AVH : recherche d'un DVD par son titre ; chaque DVD s'ouvre par
 * EoleDetailSource ("eoled").
 */
public final class Eole4Source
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
	public Eole4Source() {
        // initialisation des règles de nettoyage
		cleaner.startMarkers = itemRules.getStartMarkers();
		cleaner.endMarkers = itemRules.getEndMarkers();

		// initialisation du gabarit d'url de requête
		request.setUrlTemplate("http://eole.avh.asso.fr/recherche?support=dvd&titre=%1");

        // initialisation des règles de filtrage de page
        pageFilter.startTags = listRules.getStartTags();
        pageFilter.endTags = listRules.getEndTags();

		// textes identifiant le site
        sourceInfo.id = "eole4";
        sourceInfo.detailId = "eoled";
        sourceInfo.siteName = "Médiathèque AVH\n";
	}
}
