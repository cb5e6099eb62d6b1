package unnamed;

import java.util.List;

/**
 * Recherche Google : liste des résultats, chacun ouvert par GsDetailSource ("gsd"). Les liens de
 * recherche ("search?") et ceux des cartes, documents et photos sont écartés.
 */
public final class GsSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo info = new SourceInfo("gs", "Google\n",
            String.valueOf(ItemType.LIST.ordinal()), null, "gsd");
    private ArgsInfo querySpec = new ArgsInfo(
            "http://www.google.fr/search?q=%1",
            "x4", new String[] {"%1"}, 1);
    private ArticleSelector resultRegion = new ArticleSelector(new String[] {"<div id=\"search\""}, new String[] {"<div id=\"foot"});
    private SummaryFilter pageBoundaries = new SummaryFilter();
    private CellParser suggestionFilter = new CellParser();
    private DateFilter noResultFinder = new DefaultResultHolder(
            new String[] {"ne correspond à aucun document", "\nAucun résultat, vérifiez votre saisie"});
    private AssetList textCleaner = new AssetList();
    private LinkExtractor linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"}, null, new String[] {"search?", "maps", "docs.", "photos."});

    @Override public final SourceInfo getInfo() { return info; }
    @Override public final ArticleSelector getResultRegion() { return resultRegion; }
    @Override public final LinkExtractor getLinkExtractor() { return linkExtractor; }
    @Override public final String getUrl() { return querySpec.buildUrl(); }
    @Override public final List getUrlParams() { return querySpec.urlParams; }
    @Override public final String getUrlTemplate() { return querySpec.urlTemplate; }
    @Override public final List getPageBoundaries() { return pageBoundaries.getBoundaries(); }
    @Override public final List getSuggestionMarkers() { return suggestionFilter.suggestionMarkers; }
    @Override public final DateFilter getNoResultFinder() { return noResultFinder; }
    @Override public final List getNoResultMarkers() { return noResultFinder.markers; }
    @Override public final ArgsInfo getQuerySpec() { return querySpec; }
    @Override public final int getPageCount() { return querySpec.pageCount; }
    @Override public final AssetList getTextCleaner() { return textCleaner; }
    @Override public final String getFallbackText() { return textCleaner.getFallbackText(); }
    @Override public final List getLinkOpenTags() { return linkExtractor.getOpenTags(); }
    @Override public final List getLinkCloseTags() { return linkExtractor.getCloseTags(); }
    @Override public final List getLinkSkipStarts() { return linkExtractor.getSkipStarts(); }
    @Override public final List getLinkSkipEnds() { return linkExtractor.getSkipEnds(); }
}
