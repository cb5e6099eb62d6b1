/*
 * Base of sources described only by settings objects. A subclass constructor assigns info,
 * querySpec and resultRegion, and may replace any of the other five, which start default-built.
 * Every getter is final and reads its field when called, so a subclass changes behaviour only by
 * replacing these objects. getUrl asks querySpec to build the address anew on each call.
 */
package unnamed;

import java.util.List;

/**
 * Source décrite par ses seuls réglages : la sous-classe pose dans son constructeur la fiche, la
 * requête et la partie utile de la page, et, s'ils diffèrent des réglages vides, les marques de
 * découpe, les messages d'absence de résultat et les liens.
 */
public abstract class SelectorSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    /**
     * info, querySpec and resultRegion have no default. Getters that read through querySpec throw
     * NullPointerException if a subclass leaves it unset.
     */
    protected SourceInfo info;
    protected ArgsInfo querySpec;
    protected ArticleSelector resultRegion;
    protected SummaryFilter pageBoundaries = new SummaryFilter();
    protected CellParser suggestionFilter = new CellParser();
    protected DateFilter noResultFinder = new DateFilter();
    protected AssetList textCleaner = new AssetList();
    protected LinkExtractor linkExtractor = new LinkExtractor();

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
    /**
     * Fallback text and the link tag lists are read through textCleaner and linkExtractor, so
     * replacing those objects changes these results too.
     */
    @Override public final String getFallbackText() { return textCleaner.getFallbackText(); }
    @Override public final List getLinkOpenTags() { return linkExtractor.getOpenTags(); }
    @Override public final List getLinkCloseTags() { return linkExtractor.getCloseTags(); }
    @Override public final List getLinkSkipStarts() { return linkExtractor.getSkipStarts(); }
    @Override public final List getLinkSkipEnds() { return linkExtractor.getSkipEnds(); }
}
