package unnamed;

import java.io.Serializable;

/**
 *	définition complémentaire du site de vidéos,
 *	limitée aux textes identifiant le site
 */
public final class VideoSiteExtraDefinition 
extends SiteDefinitionBase implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * construit une nouvelle définition de site vidéo
     */
    public VideoSiteExtraDefinition() {
	    // Same id as VideoSiteDefinition; only the identifying texts are set, with no rules and no
	    // request template.
	    sourceInfo.id = "0xDAED08";
	    sourceInfo.siteName = "0xCD0C264B7A80A4DBE20A2BE9";
	}
}
