/*
 * Sets up a recipe search as a list source. The search word replaces %1 in the search address, and
 * the page is cut from the results block to the footer. Each anchor becomes an entry. The result
 * holder gets the no-result text, followed by the message that starts on a new line.
 */
package unnamed;

/**
 * Recherche de recettes Thermomix : liste des recettes, chacune ouverte par
 * ThermomixRecipeParser ("therd").
 */
public final class ThermomixSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public ThermomixSource() {
        // The fifth argument is the detail code that getTarget returns for each listed recipe.
        info = new SourceInfo("ther", "Thermomix, recettes\n",
                String.valueOf(ItemType.LIST.ordinal()), null, "therd");
        querySpec = new ArgsInfo(
                "http://www.recettes-thermomix.fr/recherche?q=%1",
                "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<div class=\"search-results"}, new String[] {"<footer"});
        noResultFinder = new DefaultResultHolder(
                new String[] {"Aucune recette", "\nAucune recette trouvée, vérifiez votre saisie"});
        linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});
    }
}
