/*
 * Configures a world weather search whose response is handled in one of two ways. filterPage looks
 * for a results marker followed by a ul element. When both are found, it cuts out just that list
 * and passes it to formatList. Otherwise it clears the last page and the result pattern and
 * returns extractSummary of the whole text. Items are anchors, with "dept75" given as the link
 * list.
 */
package unnamed;

import java.util.List;

public final class MeteoFranceSource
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
    private AssetList page;

    /** Item configuration. */
    private LinkExtractor itemRules;


    /** Simple initialization with default values. */
    public MeteoFranceSource() {
        // Uses the custom list item type, and the last argument is "meteo3".
        siteInfo = new SourceInfo("meteo",
                "M\u00e9t\u00e9o France monde",
                String.valueOf(ItemType.LIST_CUSTOM.ordinal()),
                null,
                "meteo3");

        // Five GET arguments; the last one, "query", carries no "=" unlike the other four.
        request = new ArgsInfo(
                "http://www.meteofrance.com/recherche/resultats",
                "x1",
                new String[] { "facet=previsions",
                        "lieuId=",
                        "lieuType=",
                        "search-type=monde",
                        "query"
                });

        // Empty marker arrays, so no section bounds are configured for this source.
        delimiters = new ArticleSelector(new String[0], new String[0]);

        String[] summaryStart = { "<div class=\"day-summary-broad",
                  "</div>"};
        summaryFilter = new SummaryFilter(summaryStart);

        String[] textList = { "<div", "\n<div", "|", "\u00e0" };
        textFilter = new CellParser(textList);

        // A DefaultResultHolder fills the DateFilter field.
        resultHolder = new DefaultResultHolder();

        page = new AssetList();

        String[] starts = { "<a " };
        String[] ends = { "</a" };
        String[] links = { "dept75" };
        // Items run from "<a " to "</a"; the third argument is null and "dept75" goes in the
        // fourth.
        itemRules = new LinkExtractor(starts, ends, null, links);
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
        return page.getText();
    }


    @Override
    public final String filterPage(String text) {
        // If this fragment is missing, the page skips list handling and goes straight to the
        // summary.
        int position = text.indexOf("sultats trouv");
        // Each of the three failure paths makes the same reset of page.lastPage and
        // resultHolder.pattern before summarising, whichever marker is missing.
        if (position == -1) {
            page.lastPage = null;
            resultHolder.pattern = "";
            return extractSummary(text);
        }

        // constant prefix found, start filter list
        int start = text.indexOf("<ul", position);
        // The search starts at position, so the list found is one that follows the results marker
        // and not an earlier ul.
        if (start == -1) {
            page.lastPage = null;
            resultHolder.pattern = "";
            return extractSummary(text);
        }
        // The end is searched from start, so the close tag belongs to that list or a later one.
        int end = text.indexOf("</ul>", start);
        if (end == -1) {
            page.lastPage = null;
            resultHolder.pattern = "";
            return extractSummary(text);
        }
        // The cut keeps "<ul" and stops just before "</ul>"; with start 100 and end 250 it holds
        // 150 characters.
        text = text.substring(start, end);

        // filter list
        text = super.formatList(text);

        // A newline is appended after the formatted list.
        return text + "\n";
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
    public final AssetList getPage() { return page; }
}
