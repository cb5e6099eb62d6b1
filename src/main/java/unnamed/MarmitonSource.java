/*
 * Sets up a recipe search through the fields inherited from SelectorSource. These are the search
 * address with a "%1" slot for the query and the results block up to the footer. It also sets a
 * no-results phrase with its message. Anchors become list entries that open in the "marmitond"
 * source.
 */
package unnamed;

/**
 * Recherche de recettes Marmiton : liste des recettes, chacune ouverte par MarmitonDetailSource
 * ("marmitond").
 */
public final class MarmitonSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public MarmitonSource() {
        info = new SourceInfo("marmiton", "Marmiton, recettes de cuisine\n",
                String.valueOf(ItemType.LIST.ordinal()), null, "marmitond");
        querySpec = new ArgsInfo(
                "http://www.marmiton.org/recettes/recherche.aspx?aqt=%1",
                "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<div class=\"recipe-results"}, new String[] {"<footer"});
        noResultFinder = new DefaultResultHolder(
                new String[] {"Aucune recette", "\nAucune recette trouvée, vérifiez votre saisie"});
        linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});
    }
}
