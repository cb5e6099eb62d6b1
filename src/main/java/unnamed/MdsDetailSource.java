package unnamed;

import java.util.List;

/**
 * Detail source keyed "mdsd": one leaflet of MdsSource's list. It receives the leaflet's URL.
 */
public final class MdsDetailSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo info = new SourceInfo("mdsd", "Doctissimo, notice du médicament\n");
    /**
     * The template is only %1, so the first argument is used as the full URL.
     */
    private ArgsInfo querySpec = new ArgsInfo("%1", "x4", new String[] {"%1"}, 1);
    private ArticleSelector resultRegion = new ArticleSelector(new String[] {"<h1"}, new String[] {"<footer"});
    private SummaryFilter pageBoundaries = new SummaryFilter();
    private CellParser suggestionFilter = new CellParser(
            new String[] {"<h2", "\n<h2", "<li", "\n<li"});
    private DateFilter noResultFinder = new DateFilter();
    private AssetList textCleaner = new AssetList();
    private LinkExtractor linkExtractor = new LinkExtractor();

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
}
