package unnamed;

import java.io.Serializable;

/**
 *	définition d'une page de formulaire,
 *	avec règles de parsage de liste et filtrage de page
 */
public final class SearchFormDefinition 
extends SiteDefinitionBase implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * paires de balises de début et de fin des parties du formulaire
     */
    private TextRules formRules = new TextRules(
        new String[] {
        	/* [0] */ "<form",
        	/* [1] */ "/form>",
        	/* [2] */ "<a class=\"usrlist_input_close",
        	/* [3] */ "</a>",
        	/* [4] */ "<span class=\"qte\">",
        	/* [5] */ "</span>",
        	/* [6] */ "<button",
        	/* [7] */ "/button>",
        	/* [8] */ "<a class=\"usrlist_select_close\"",
        	/* [9] */ "</a>",
        	/* [10] */ "<div class=\"usrlist_btn",
        	/* [11] */ "/div>",
        	/* [12] */ "<span>Ajouter",
        	/* [13] */ "/span>",
        	/* [14] */ "<select",
        	/* [15] */ "/select>",
		});
    
    /**
     * balises de début et de fin pour le filtrage de la page
     */
    private RangeRules selectRules = new RangeRules(
        new String[] {
        	/* [0] */ "0x93E1DC",
		}, 
        new String[] {
        	/* [0] */ "0xACD72512",
        });
        
	/**
	 * construit la définition de structure de formulaire de recherche
	 */
	public SearchFormDefinition() {
        // initialisation des règles de parsage de listes

        listParser.setPatterns(formRules.getPatterns());

        // initialisation des règles de filtrage de page

        pageFilter.startTags = selectRules.getStartTags();
        // formRules holds sixteen strings read as eight start/end pairs, for example "<select"
        // with "/select>"; the filter uses one start tag and one end tag.
        pageFilter.endTags = selectRules.getEndTags();

        // textes identifiant le site
        
        sourceInfo.id = "0x1B26426295";
        // The id is shared with ArticleSiteDefinition; the rules are identical to
        // SearchFormExtraDefinition, and only these texts differ.
        sourceInfo.siteName = "0x3F6A86A6D9EDA5";
	}
}
