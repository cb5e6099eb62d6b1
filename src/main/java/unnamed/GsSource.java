/*
 * Defines "gs", the Google search: the query fills %1 of the address, results run from the search
 * div to the footer div, and either of two phrases marks a page without results. Links go from "<a
 * " to "</a>", minus those holding "search?", "maps", "docs." or "photos.".
 */
package unnamed;

/**
 * Recherche Google : liste des résultats, chacun ouvert par GsDetailSource ("gsd"). Les liens de
 * recherche ("search?") et ceux des cartes, documents et photos sont écartés.
 */
public final class GsSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public GsSource() {
        info = new SourceInfo("gs", "Google\n",
                String.valueOf(ItemType.LIST.ordinal()), null, "gsd");
        querySpec = new ArgsInfo(
                "http://www.google.fr/search?q=%1",
                "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<div id=\"search\""}, new String[] {"<div id=\"foot"});
        noResultFinder = new DefaultResultHolder(
                new String[] {"ne correspond à aucun document", "\nAucun résultat, vérifiez votre saisie"});
        linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"}, null, new String[] {"search?", "maps", "docs.", "photos."});
    }
}
