/*
 * Shared setup of Éole list pages: a subclass passes the id, name and URL template, and every list
 * gets the same rules. The page is cut to the block from "<ul class="notices">" to "</ul>", and
 * each "<li" to "</li>" is one item. detailId "eoled" names the source that opens an item.
 * itemRules and listRules are initialized before the constructor body, so their markers exist when
 * copied.
 */
package unnamed;

import java.io.Serializable;

/**
 * Liste d'ouvrages du site de l'AVH, prise dans sa liste de notices ; chaque ouvrage s'ouvre par
 * EoleDetailSource ("eoled"). La sous-classe donne l'identifiant, le nom et le gabarit d'url.
 */
public abstract class EoleListSource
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
	protected EoleListSource(String id, String siteName, String urlTemplate) {
        // initialisation des règles de nettoyage
		cleaner.startMarkers = itemRules.getStartMarkers();
		cleaner.endMarkers = itemRules.getEndMarkers();

		// initialisation du gabarit d'url de requête
		request.setUrlTemplate(urlTemplate);

        // initialisation des règles de filtrage de page
        pageFilter.startTags = listRules.getStartTags();
        pageFilter.endTags = listRules.getEndTags();

		// textes identifiant le site
        sourceInfo.id = id;
        sourceInfo.detailId = "eoled";
        sourceInfo.siteName = siteName;
	}
}
