package unnamed;

import java.io.Serializable;

/**
 *	classe représentant le format de page d'un site vidéo Ina.fr
 */
public final class InaSiteDefinition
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
    private ListRules videoRules = new ListRules(
		new String[] {  
        	/* [0] */ "0x93EACB",
		}, 
		new String[] {  
        	/* [0] */ "0xB5CA2E1D",
		},
		new String[] {  
        	/* [0] */ "0xBCDEF0C9264D6241ABD9",
		},
		new String[] {  
        	/* [0] */ "0x1E2653665D", 
        	/* [1] */ "0x244E608AA1CC",
        	/* [2] */ "0x2095AADAFE073152", 
        	/* [3] */ "0x7888A7CAEA0E2544",
        	/* [4] */ "0x9472D9EE072E536687",
		},
		new String[] {  
                /* [0] */ "0x264D6241ABD9",
		}
	);
        
    /**
     *	gabarit de l'url de requête
     */
    private String urlTemplate = "0x8BB9DBF9D5EC0E789ABC85E00A2C466D" +
    	"8863CDFBCA30446295A8CFB809324C3E" +
    	"57758DFAD8E2102C96AEDBEEC0F02078" +
    	"9ABC85E2092E0D6795";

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
        	/* [4] */ "- Vid\u00E9o Ina.fr",
        	/* [5] */ "",
        });

	/**
	 * construit la définition de structure de page
	 */
	public InaSiteDefinition() {
        // initialisation des règles de nettoyage

        cleaner.endMarkers = videoRules.getEndMarkers();
        // All five cleaner rule sets come from videoRules: start, end, include, id and exclude.
        cleaner.startMarkers = videoRules.getStartMarkers();
        cleaner.includePatterns = videoRules.getIncludePatterns();
        // Id patterns go through a setter, unlike the other pattern arrays, which are assigned
        // directly.
        cleaner.setIdPatterns(videoRules.getIdPatterns());
        // The five exclude patterns are the same strings as in MusicSiteDefinition.
        cleaner.excludePatterns = videoRules.getExcludePatterns();
        // Strict matching is switched on here, as in MusicSiteDefinition; VideoSiteDefinition
        // leaves it unset.
        cleaner.strictMatching = true;
        
        // initialisation du gabarit d'url de requête

        request.setUrlTemplate(urlTemplate);

        // initialisation des règles de formatage du titre
        
        tableParser.replacements = titleCleanup.replacements;

        // textes identifiant le site
        
        sourceInfo.id = "0xB8C0";
        // The id "0xB8C0" is shared with InaSiteExtraDefinition, which sets no detailId.
        sourceInfo.detailId = "0xDAE20F";
        sourceInfo.siteName = "0xA0C7EC";
	}
}
