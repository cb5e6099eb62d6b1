package unnamed;

import java.io.Serializable;

/**
 *	définition complémentaire du site de musique,
 *	limitée aux textes identifiant le site
 */
public final class MusicSiteExtraDefinition 
extends SiteDefinitionBase implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * construit une nouvelle définition de site de musique
     */
    public MusicSiteExtraDefinition() {
	    // Same id as MusicSiteDefinition; only the identifying texts are set, with no rules and no
	    // request template.
	    sourceInfo.id = "0xDAF302";
	    sourceInfo.siteName = "0x236688BFCCFBA5";
	}
}
