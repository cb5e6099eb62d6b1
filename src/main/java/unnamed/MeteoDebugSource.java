/*
 * Describes a weather source in a debug form. Both the request url and its only argument are the
 * "%1" placeholder, and sections run from one day-summary heading to the next. Text pairs split
 * span and div tags onto new lines and rewrite a few symbols. filterPage prints each fetched page
 * to standard output before returning it unchanged, so the raw markup can be inspected. The
 * remaining Source methods expose the helper objects built in the constructor.
 */
package unnamed;

import java.util.List;

public final class MeteoDebugSource
extends ContentRenderer
implements Source {
    private static final long serialVersionUID = 1L;

    /** Public configuration of the source. */
    private SourceInfo siteInfo;

    /** Request configuration. */
    private ArgsInfo request;

    /** Limiters. */
    private ArticleSelector delimiters;

    /** Summary configuration. */
    private SummaryFilter summaryFilter;

    /** Text configuration. */
    private CellParser textFilter;

    /** List holder. */
    private DateFilter resultHolder;

    /** Header configuration. */
    private AssetList pageHeader;

    /** Item configuration. */
    private LinkExtractor itemRules;


    /** Simple initialization with default values. */
    public MeteoDebugSource() {
        siteInfo = new SourceInfo("meteo",
                "M\u00e9t\u00e9o France monde\n");

        // A fourth argument of 1 is passed, unlike the three-argument requests of the listing
        // sources.
        request = new ArgsInfo("%1",
                "x4",
                new String[] { "%1" },
                1);

        String[] starts = { "<h3 class=\"day-summary-title" };
        // The end marker is the start marker with "#" in front, which gives "#<h3
        // class=\"day-summary-title".
        String[] ends = { "#" + starts[0] };
        delimiters = new ArticleSelector(starts, ends);

        // SummaryFilter receives two strings: the opening of the broad day summary div and a
        // closing div tag.
        String[] summaryStart = { "<div class=\"day-summary-broad",
                  "</div>"};
        summaryFilter = new SummaryFilter(summaryStart);

        // Pairs of marker and replacement: " /" is removed, span and div tags are moved onto new
        // lines, "|" becomes "à" and "°C" is shortened to "°".
        String[] textList = { " /",  "",
                              "<span", "\n<span",
                              "<div", "\n<div",
                              "|", "\u00e0",
                              "\u00b0C", "\u00b0"
                             };
        textFilter = new CellParser(textList);

        resultHolder = new DateFilter();

        pageHeader = new AssetList();

        itemRules = new LinkExtractor();
    }

    @Override
    public final String getSearchUrl() {
        return request.getUrl();
    }


    @Override
    public final List getQueryParams() {
        return request.args;
    }


    @Override
    public final String getBaseUrl() {
        return request.baseUrl;
    }


    @Override
    public final List getSummaryLines() {
        return summaryFilter.getLines();
    }


    @Override
    public final List getTextFilters() {
        return textFilter.filters;
    }


    @Override
    public final List getResultList() {
        return resultHolder.items;
    }


    @Override
    public final int getMaxPages() {
        return request.maxPages;
    }


    @Override
    public final String getPageTitle() {
        return pageHeader.getText();
    }


    @Override
    public final String filterPage(String text) {
        // Writes the whole page to standard output on every call, before any other handling.
        System.out.println(text);
        return text;
    }


    @Override
    public final List getSectionStarts() {
        return itemRules.getSectionStarts();
    }

    @Override
    public final List getSectionEnds() {
        return itemRules.getSectionEnds();
    }

    @Override
    public final List getItemStarts() {
        return itemRules.getItemStarts();
    }
    @Override
    public final List getItemEnds() {
        return itemRules.getItemEnds();
    }

    @Override
    public final SourceInfo getSiteInfo() { return siteInfo; }
    @Override
    public final ArticleSelector getDelimiters() { return delimiters; }
    @Override
    public final LinkExtractor getItemRules() { return itemRules; }
    @Override
    public final DateFilter getResults() { return resultHolder; }
    @Override
    public final ArgsInfo getRequest() { return request; }
    @Override
    public final AssetList getPage() { return pageHeader; }
}
