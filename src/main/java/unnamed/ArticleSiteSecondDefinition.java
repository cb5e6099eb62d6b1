package unnamed;

import java.io.Serializable;

/**
 *	définition de site avec règles de liste, gabarit de requête,
 *	nettoyage du texte et filtrage de page
 */
public final class ArticleSiteSecondDefinition
extends SiteDefinitionWithRules implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     *	marqueurs de début et de fin des éléments
     */
    private ListRules articleRules = new ListRules(
        new String[] { 
        	/* [0] */ "0x71C8",
        }, 
        new String[] { 
        	/* [0] */ "0xB5CA2E1D",
        }, null, null, null);

    /**
     *	gabarit de l'url de requête
     */
    private String urlTemplate = "0xE11F315F3B4264DEF012EB5F6A86A6D9" +
		"EDC923512096AAC3EE0E3148608174DA" +
		"F3D8F31F2796B9C8FB1FFA1F";
        
    /**
     *	paires de remplacement pour le nettoyage du texte
     */
    private CleanupRules infoRules = new CleanupRules(
        new String[] { 
        	/* [0]  */ "<div class=\"info\">",
        	/* [1]  */ "#*",
        }); 
        
    /**
     *	balises de début et de fin pour le filtrage de la page
     */
    private RangeRules moreRules = new RangeRules(
		new String[] {  
			/* [0] */ "0x93ED04330F648FA6DAFCD819017195A4CBFE0E31"
		  			    + "4B6A96B9C0E702",
		},
		new String[] { 
			/* [0]  */ "0xC10C32532187AA87F90C2444",

        	/* [1]  */ "0x71C3E2CB204B6296B894D5CD3D407388A3DB"
		});
		
	/**
	 * construit la définition de structure d'obtention de référence
	 */
	public ArticleSiteSecondDefinition() {
        // initialisation des règles de nettoyage
		
        cleaner.endMarkers = articleRules.getEndMarkers();
        // Only start and end markers are copied; the other three ListRules arguments are null and
        // never reach the cleaner.
        cleaner.startMarkers = articleRules.getStartMarkers();

        // initialisation du gabarit d'url de requête

        request.setUrlTemplate(urlTemplate);

        // initialisation des règles de parsage des tables

        tableParser.replacements = infoRules.replacements;

        // initialisation des règles de filtrage de page
        pageFilter.startTags = moreRules.getStartTags();
        // Both tag arrays come from moreRules: one start tag and two end tags.
        pageFilter.endTags = moreRules.getEndTags();
		
        // textes identifiant le site
        
        sourceInfo.id = "0x3D486484B797";
        // The id "0x3D486484B797" is shared with SearchFormExtraDefinition, which sets no
        // detailId.
        sourceInfo.detailId = "0x5F6A86A6D9B90F";
        // The table replacements used above are the same pair as in ArticleSiteDefinition: "<div
        // class=\"info\">" becomes "#*".
        sourceInfo.siteName = "0xD904204073876187E50CED52EA8FAACAFD042C4D2187BA87E60A2652";
	}
}
