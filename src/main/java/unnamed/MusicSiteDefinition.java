package unnamed;

import java.io.Serializable;

/**
 *	classe représentant le format de page d'un site de musique
 */
public final class MusicSiteDefinition
    extends SiteDefinitionWithRules
    implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     *	règles de liste : marqueurs de début et de fin,
     *	motifs à inclure, à exclure et d'identifiant
     */
    private ListRules trackRules = new ListRules(
        new String[] { 
        	/* [0] */ "0x93EACB",
        },
        new String[] { 
        	/* [0] */ "0xB5CA2E1D",
        },
        new String[] { 
        	/* [0] */ "0x34567841A9CCEE1522512F86A4C4",
        },
        new String[] { 
        	/* [0] */ "0x1E2653665D", 
        	/* [1] */ "0x244E608AA1CC", 
        	/* [2] */ "0x2095AADAFE073152", 
        	/* [3] */ "0x7888A7CAEA0E2544",
        	/* [4] */ "0x9472D9EE072E536687",
        },
        new String[] { 
			/* [0] */ "0xA9CCEE1522512F86A4C4",
        });
	
    /**
     *	gabarit de l'url de requête
     */
    private String urlTemplate = "0x033153715D6486F012340D6882A4CEE5" +
    	"00EB457342B8CCEA1D20473081BAC4B6" +
    	"DFFD0572506A98A41E26536648" +
    	"78A8F012340D6588AAD1EE1DEB4260" +
    	"80";

    /**
     *	p'tite liste de nettoyage de texte pour le titre 
     *	afin de pouvoir ajuster plus finement le titre
     */
    private CleanupRules titleCleanup = 
    	new CleanupRules(
        new String[] { 
        	/* [0] */ "<b>",
        	/* [1] */ "",
        	/* [2] */ "</b>",
        	/* [3] */ "",
        	/* [4] */ "- Ecoute gratuite sur Deezer",
        	/* [5] */ "",
        });

	/**
	 * construit la définition de structure de page
	 */
	public MusicSiteDefinition() {
        // initialisation des règles de nettoyage

        cleaner.endMarkers = trackRules.getEndMarkers();
        // All five cleaner rule sets come from trackRules: start, end, include, id and exclude.
        cleaner.startMarkers = trackRules.getStartMarkers();
        cleaner.includePatterns = trackRules.getIncludePatterns();
        // Id patterns go through a setter, unlike the other pattern arrays, which are assigned
        // directly.
        cleaner.setIdPatterns(trackRules.getIdPatterns());
        // Five exclude patterns; three of them are the same strings as in VideoSiteDefinition.
        cleaner.excludePatterns = trackRules.getExcludePatterns();
        // Strict matching is switched on here, as in InaSiteDefinition; VideoSiteDefinition leaves
        // it unset.
        cleaner.strictMatching = true;
        
        // initialisation du gabarit d'url de requête

        request.setUrlTemplate(urlTemplate);

        // initialisation des règles de formatage du titre
        
        tableParser.replacements = titleCleanup.replacements;

        // textes identifiant le site
        
        sourceInfo.id = "0xDAF302";
        // The id "0xDAF302" is shared with MusicSiteExtraDefinition, which sets no detailId.
        sourceInfo.detailId = "0xFC152443";
        sourceInfo.siteName = "0x0144669DAAD9";
	}
}
