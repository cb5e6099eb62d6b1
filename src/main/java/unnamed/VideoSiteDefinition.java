package unnamed;

import java.io.Serializable;

/**
 *	classe représentant le format de page d'un site de vidéos
 */
public final class VideoSiteDefinition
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
        	/* [0] */ "0xDEF012EB43628CA1D0E60A3148608163CAE808",
		},
		new String[] {  
        	/* [0] */ "0x2095AADAFE073152", 
        	/* [1] */ "0x7888A7CAEA0E2544", 
        	/* [2] */ "0x9472D9EE072E536687", 
		},
		new String[] {  
        	/* [0] */ "0x43628CA1D0E60A3148608163CAE808",
		}
    );
    
    /**
     *	gabarit de l'url de requête
     */
    private String urlTemplate = "0xCFFD1F3D192042BCDEF0C9244E60" +
		"8AA1CCA7013F0E7488A6D9EC03FC4D768072" +
		"9BB9C13E1C6584AEC3F2082C536A82A382AEDC";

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
        	/* [4] */ "- Dailymotion",
        	/* [5] */ "",
		});

	/**
	 * construit la définition de structure de page
	 */
	public VideoSiteDefinition() {
        // initialisation des règles de nettoyage

        cleaner.endMarkers = videoRules.getEndMarkers();
        // All five cleaner rule sets come from the one videoRules object: start, end, include, id
        // and exclude.
        cleaner.startMarkers = videoRules.getStartMarkers();
        cleaner.includePatterns = videoRules.getIncludePatterns();
        // Id patterns go through a setter, while the other pattern arrays are assigned directly.
        cleaner.setIdPatterns(videoRules.getIdPatterns());
        // strictMatching is left at its inherited value here, whereas the music and Ina
        // definitions set it to true.
        cleaner.excludePatterns = videoRules.getExcludePatterns();
        
        // initialisation du gabarit d'url de requête

        request.setUrlTemplate(urlTemplate);
        
        // initialisation des règles de formatage du titre
        
        tableParser.replacements = titleCleanup.replacements;

        // textes identifiant le site
        
        sourceInfo.id = "0xDAED08";
        // The id "0xDAED08" is shared with VideoSiteExtraDefinition, which sets no detailId.
        sourceInfo.detailId = "0xFC0F2A43";
        sourceInfo.siteName = "0xABEA0429586E82B9C0E809";
	}
}
