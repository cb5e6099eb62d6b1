package unnamed;

import java.io.Serializable;

/**
 * classe représentant le format de page d'un site de localisation
 */
public final class LocatorSiteDefinition
extends SiteDefinitionWithRules implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * format des lignes de la liste
     */
    private ListRules itemRules = new ListRules(
        new String[] {
        	/* [0]  */ "<li>"
        }, 
        new String[] {
        	/* [0]  */ "</li>"
        });

    /**
     * gabarit de la requête
     */
    private String searchUrlTemplate = "http://www.bsvesinet.fr/localisateur/vesinet.php?find=%1";

    /**
     * format de la partie utile de la page
     */
    private RangeRules listRules = new RangeRules(
        new String[] {
        	/* [0]  */ "<ul>",
        },
        new String[] {
        	/* [0]  */ "/ul>",
        });

	/**
	 * construit la définition de structure de localisateur
	 */
	public LocatorSiteDefinition() {
        // initialisation des règles de nettoyage

		cleaner.endMarkers = itemRules.getEndMarkers();
        // Each list item runs from "<li>" to "</li>"; the ListRules is built with only these two
        // arrays.
        cleaner.startMarkers = itemRules.getStartMarkers();
        
		// initialisation du gabarit d'url de requête

		request.setUrlTemplate(searchUrlTemplate);
		
        // initialisation des règles de filtrage de page

        pageFilter.startTags = listRules.getStartTags();
        // The end tag "/ul>" has no leading '<', so it also matches inside "</ul>".
        pageFilter.endTags = listRules.getEndTags();

		// initialisation de l'encodage de la séquence de caractères
		
		request.encoding = "iso-8859-1";

		// textes identifiant le site
        
        sourceInfo.id = "ov";
        // detailId "ovd" is the id set by LocatorSiteExtraDefinition.
        sourceInfo.detailId = "ovd";
        // The same siteName is used by LocatorSiteExtraDefinition.
        sourceInfo.siteName = "Audioth\u00e8que des Boucles de Seine au V\u00e9sinet";
	}
}
