/*
 * Configures the article source keyed "wpd", the follow-up key named by WikiPedia. Its
 * setArguments applies the same term rewrite, and its URL template is only the "%1" placeholder.
 * Unlike WikiPedia, cleanText returns the page untouched, so all trimming depends on the region,
 * boundary and suggestion markers held in the fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class WikiPediaDetail extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    /**
     * Two-argument SourceInfo: it gives no item type or follow-up key, unlike WikiPedia's
     * five-argument one.
     */
    private SourceInfo info = new SourceInfo("wpd", "WikiPedia");
    private ArgsInfo querySpec = new ArgsInfo("%1", "x4", new String[] {"%1"}, 1);
    /**
     * Two end markers are listed: the navigation div and "/body", the latter written without its
     * "<".
     */
    private ArticleSelector resultRegion = new ArticleSelector(
            new String[] {"<body"},
            new String[] {"<div id=\"mw-navigation\">", "/body"});
    /**
     * Same "[modifier" and "]" pair that getExtraFilters returns.
     */
    private SummaryFilter pageBoundaries = new SummaryFilter(
            new String[] {"[modifier", "]"});
    /**
     * Differs from WikiPedia's list by "\r<p" where WikiPedia has "\n<p", and by the added
     * "modifier le code</a>" and "</a>" entries. The second array names heading openings.
     */
    private CellParser suggestionFilter = new CellParser(
            new String[] {"&#160;", "", "/*", "", "<p", "\r<p", "<li", "\n<li",
                    "modifier le code</a>", "</a>"},
            new String[] {"<h1", "<H2", "<h3"});
    /**
     * Built without markers, whereas WikiPedia supplies four no-result strings, so
     * getNoResultMarkers returns whatever this default constructor sets.
     */
    private DateFilter noResultFinder = new DateFilter();
    private AssetList textCleaner = new AssetList();
    private LinkExtractor linkExtractor = new LinkExtractor(new String[] {"<li"}, new String[] {"</li>"});

    /**
     * Applies the same rewrite as WikiPedia.setArguments: spaces become "+", and "limoges" or
     * "Limoges" becomes "limoge". The caller's array is modified in place, after the count check.
     */
    @Override
    public void setArguments(final String[] arguments) throws SourceException {
        super.setArguments(arguments);
        arguments[0] = arguments[0].replace(" ", "+");
        arguments[0] = arguments[0].replace("limoges", "limoge");
        arguments[0] = arguments[0].replace("Limoges", "limoge");
    }

    @Override
    public String cleanText( final String text) {
        // Returned as received; there is no search-page slicing here as in WikiPedia.cleanText.
        return text;
    }

    @Override
    public SourceInfo getInfo() {
        return info;
    }

    @Override
    public ArticleSelector getResultRegion() {
        return resultRegion;
    }

    @Override
    public LinkExtractor getLinkExtractor() {
        return linkExtractor;
    }

    @Override
    public List getExtraFilters() {
        return Arrays.asList(new String[] {"[modifier", "]"});
    }

    @Override
    public String getUrl() {
        return querySpec.buildUrl();
    }

    @Override
    public List getUrlParams() {
        return querySpec.urlParams;
    }

    @Override
    public String getUrlTemplate() {
        return querySpec.urlTemplate;
    }

    @Override
    public List getPageBoundaries() {
        return pageBoundaries.getBoundaries();
    }

    @Override
    public List getSuggestionMarkers() {
        return suggestionFilter.suggestionMarkers;
    }

    @Override
    public DateFilter getNoResultFinder() {
        return noResultFinder;
    }

    @Override
    public List getNoResultMarkers() {
        return noResultFinder.markers;
    }

    @Override
    public ArgsInfo getQuerySpec() {
        return querySpec;
    }

    @Override
    public int getPageCount() {
        return querySpec.pageCount;
    }

    @Override
    public AssetList getTextCleaner() {
        return textCleaner;
    }

    @Override
    public String getFallbackText() {
        return textCleaner.getFallbackText();
    }


    @Override
    public List getLinkOpenTags() {
        return linkExtractor.getOpenTags();
    }

    @Override
    public List getLinkCloseTags() {
        return linkExtractor.getCloseTags();
    }

    @Override
    public List getLinkSkipStarts() {
        return linkExtractor.getSkipStarts();
    }

    @Override
    public List getLinkSkipEnds() {
        return linkExtractor.getSkipEnds();
    }
}
