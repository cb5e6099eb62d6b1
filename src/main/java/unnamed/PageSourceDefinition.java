package unnamed;

import java.io.Serializable;

/**
 *	définition de site avec règles de liste, gabarit de requête
 *	et filtrage de page
 */
public final class PageSourceDefinition
    extends SiteDefinitionWithRules
    implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     *	marqueurs de début et de fin des éléments
     */
    private ListRules titleRules = new ListRules(
        new String[] { 
        	/* [0]  */ "0x71C8",
        }, 
        new String[] { 
        	/* [0]  */ "0xB5CA2E1D",
        },

        null, null, null);

    /**
     *	gabarit de l'url de requête
     */
    private String urlTemplate = "0x6997B9D7B3CAEC56789A63CAFB0431487298AADA" +
		"E5042F51669663CAE808EC482F93ADD7" +
		"A81E22407386AD86B8033D5266" +
		"84B7CAE1D8E210";
        
        
    /**
     *	balises de début et de fin pour le filtrage de la page
     */
    private RangeRules extraRules = new RangeRules(
        new String[] { 
        	/* [0]  */ "0x29487795AA8FFCC4ED537382BADD",
        }, 
        new String[] { 
        	/* [0]  */ "0xF90E658CBB95",
        });

	/**
	 * construit la définition de structure de page
	 */
	public PageSourceDefinition() {
        // initialisation des règles de nettoyage

        cleaner.endMarkers = titleRules.getEndMarkers();
        // Start and end markers come from the same ListRules; include, exclude and id patterns are
        // left untouched on the cleaner.
        cleaner.startMarkers = titleRules.getStartMarkers();

		request.setUrlTemplate(urlTemplate);
		
        // initialisation des règles de filtrage de page

        pageFilter.startTags = extraRules.getStartTags();
        // Start and end tags for page filtering both come from extraRules.
        pageFilter.endTags = extraRules.getEndTags();

        // textes identifiant le site

	    sourceInfo.id = "0xC6EC07";
	    // detailId is set here; ListPageSourceDefinition shares the id "0xC6EC07" but sets no
	    // detailId.
	    sourceInfo.detailId = "0xE80E2943";
	    sourceInfo.siteName = "0xCC1D26536A94BACCFCCB2144216FAEDDFB00300B219ABCDEA70E3F48758CB6DCEE1E29487795AADAA70E2C4C";
	}
}
