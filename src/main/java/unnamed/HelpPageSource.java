/*
 * Gives one HelpEntry the shape of a Source: the constructor builds every part once from the
 * entry, and each getter then reads a single member of one part, so nothing is computed here. The
 * address is the documentation root plus the entry code and ".html". The type and subtype are the
 * FLASH and SUBTYPE_NONE ordinals turned into strings. Apart from pageInfo, pageSource and
 * stripTags, every part comes from its no-argument constructor.
 */
package unnamed;

import java.util.List;

/**
 * Source for the help pages without chapters (flash info, copyright, statistics): the entry's
 * page on the documentation site, beside idoc.html, shown whole as a FLASH item.
 */
public final class HelpPageSource extends ContentRenderer implements Source
{
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo;
    private ArgsInfo pageSource;
    private ArticleSelector markerRange;
    private SummaryFilter summaryFilter;
    private CellParser stripTags;
    private DateFilter dateFilter;
    private AssetList textState;
    private LinkExtractor linkFilter;

    public HelpPageSource(final HelpEntry entry)
    {
        this.pageInfo = new SourceInfo(entry.code, entry.label, String.valueOf(ItemType.FLASH.ordinal()), String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));
        // Passes no argument list, a count of 0 and "iso-8859-1". The code goes into the path
        // unchanged, so STAT fetches .../documentation/stat.html.
        this.pageSource = new ArgsInfo("http://software.example/localisateur/documentation/" + entry.code + ".html", "x4", null, 0, "iso-8859-1");
        this.markerRange = new ArticleSelector();
        this.summaryFilter = new SummaryFilter();
        // Only the second array is given, holding "<div"; getStripTags hands out this parser's
        // tags list.
        this.stripTags = new CellParser(null, new String[] {"<div"});
        this.dateFilter = new DateFilter();
        this.textState = new AssetList();
        this.linkFilter = new LinkExtractor();
    }

    /**
     * getSourceUrl asks pageSource.getUrl(), while getBaseUrl reads its url field directly; the
     * two are separate members.
     */
    @Override public final String getSourceUrl() { return pageSource.getUrl(); }
    @Override public final List getSelectorList() { return pageSource.selectors; }
    @Override public final String getBaseUrl() { return pageSource.url; }
    @Override public final List getSummaryValues() { return summaryFilter.getValues(); }
    @Override public final List getStripTags() { return stripTags.tags; }
    /**
     * DateFilter aliases all its list fields, so titleRules is the one list under every name.
     */
    @Override public final List getTitleRules() { return dateFilter.titleRules; }
    @Override public final int getSelectorCount() { return pageSource.selectorCount; }
    @Override public final String getStateText() { return textState.getText(); }
    @Override public final List getLinkStartTags() { return linkFilter.getStartTags(); }
    @Override public final List getLinkEndTags() { return linkFilter.getEndTags(); }
    @Override public final List getLinkAttrs() { return linkFilter.getAttrs(); }
    @Override public final List getLinkExcludes() { return linkFilter.getExcludes(); }
    @Override public final SourceInfo getSourceInfo() { return pageInfo; }
    @Override public final ArticleSelector getArticleSelector() { return markerRange; }
    @Override public final LinkExtractor getLinkExtractor() { return linkFilter; }
    @Override public final DateFilter getDateFilter() { return dateFilter; }
    @Override public final ArgsInfo getArgsInfo() { return pageSource; }
    @Override public final AssetList getAssetList() { return textState; }
}
