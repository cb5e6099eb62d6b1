package unnamed;

import java.io.Serializable;

/**
 *	définition complémentaire du site de vidéos Ina.fr,
 *	limitée aux textes identifiant le site
 */
public final class InaSiteExtraDefinition 
extends SiteDefinitionBase implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * construit une nouvelle définition de site INA.fr
     */
    public InaSiteExtraDefinition() {
	    // Same id as InaSiteDefinition; only the identifying texts are set, with no rules and no
	    // request template.
	    sourceInfo.id = "0xB8C0";
	    sourceInfo.siteName = "0xC2E90EE9";
	}
}
