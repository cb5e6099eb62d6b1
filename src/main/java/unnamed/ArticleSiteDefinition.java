package unnamed;

import java.io.Serializable;

/**
 *	définition de site avec règles de liste, gabarit de requête,
 *	nettoyage du texte et filtrage de page
 */
public final class ArticleSiteDefinition
    extends SiteDefinitionWithRules
    implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     *	règles de liste : marqueurs de début et de fin, motifs à inclure
     */
    private ListRules articleRules = new ListRules(
        new String[] { 
        	/* [0]  */ "0x71C8",
        }, 
        new String[] { 
        	/* [0]  */ "0xB5CA2E1D",
        }, 
        new String[] { 
        	/* [0] */ "0x64D7FB0A21546A97B886",
        }, null, null);

    /**
     *	gabarit de l'url de requête
     */
    private String urlTemplate = "0xCFFD1F3D192042BCDEF0C93D486484B7" +
		"CBA7013F0E7388A8CFEE1D204766" +
		"52B694AEDC";
        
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
			/* [0] */ "0x3D96B5C8E7CB204B6296B894D5CD3F447498A1DBD80"
		  			    + "92F51",
		},
		new String[] { 
			/* [0]  */ "0xCC0540769765CBEECB3D406888",

        	/* [1]  */ "0xE01B6782B7C4",

        	/* [2]  */ "0x1B2085A4CBF2D9"
		});

	/**
	 * construit la définition de structure de page
	 */
	public ArticleSiteDefinition() {
        // initialisation des règles de nettoyage
		
        cleaner.endMarkers = articleRules.getEndMarkers();
        // Start and end markers come from articleRules; the title rules use the same pair.
        cleaner.startMarkers = articleRules.getStartMarkers();
        // Only the include patterns are copied; the exclude and id arguments were null and never
        // reach the cleaner.
        cleaner.includePatterns = articleRules.getIncludePatterns();

        // initialisation du gabarit d'url de requête

        request.setUrlTemplate(urlTemplate);

        // initialisation des règles de parsage des tables

        tableParser.replacements = infoRules.replacements;

        // initialisation des règles de filtrage de page
        pageFilter.startTags = moreRules.getStartTags();
        // Both tag arrays come from moreRules: one start tag and three end tags.
        pageFilter.endTags = moreRules.getEndTags();
		
        // textes identifiant le site
        
        sourceInfo.id = "0x1B26426295";
        // The id "0x1B26426295" is shared with SearchFormDefinition, which sets no detailId.
        sourceInfo.detailId = "0x3D486484B7CB";
        // siteName differs from detailId only in its first characters; both are literals and are
        // not derived from each other.
        sourceInfo.siteName = "0x1D486484B7CB";
	}
}
