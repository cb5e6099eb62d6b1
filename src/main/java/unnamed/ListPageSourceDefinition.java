package unnamed;

import java.io.Serializable;

/**
 * définition de site avec règles de parsage de liste et filtrage de page
 */
public final class ListPageSourceDefinition
extends SiteDefinitionBase
implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * filtre sur les éléments de la liste
     */
    private TextRules listRules = new TextRules(
        new String[] {
        	/* [0] */ "<div",
        	/* [1] */ "#*<div"
		});
    
    /**
     * balises de début et de fin pour le filtrage de la page
     */
    private RangeRules pageRules = new RangeRules(
        new String[] {
        	/* [0] */ "0xD72E0F6F84A2CCB6F7EF536093",
        	/* [1] */ "0x90AAE10C3F46669565DCE700ED486E84ACCC",
			/* [2] */ "0xD7EC536551",
		}, 
        new String[] {
        	/* [0] */ "0x3D42B9C8EB07221D",
        });
        
	/**
	 * construit la définition de structure de liste de page
	 */
	public ListPageSourceDefinition() {
        // initialisation des règles de parsage de listes

        listParser.setPatterns(listRules.getPatterns());

        // initialisation des règles de filtrage de page

        pageFilter.startTags = pageRules.getStartTags();
        // Both tag arrays come from pageRules; here three start tags go with a single end tag.
        pageFilter.endTags = pageRules.getEndTags();

        // textes identifiant le site
        
        sourceInfo.id = "0xC6EC07";
        // The id "0xC6EC07" is shared with PageSourceDefinition; no detailId is set, and no
        // cleaner rules or request template either.
        sourceInfo.siteName = "0xEE3F48758CB6DCEE1EED43664381C0FF1D22522D43BCDEF0C920516A97AED8FE00304B6A99B7CCFCC9204E6E2D";
	}

}
