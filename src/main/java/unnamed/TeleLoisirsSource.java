/*
 * Configures a source for a page of programmes on air now. Each channel block runs from a
 * channelItem div to the next h2 heading. Summary pairs erase button and trailer phrases, and a
 * cell pair drops empty channelItem divs. filterPage returns the page as given, so all shaping
 * lives in the constructor's tables, which the Source methods expose.
 */
package unnamed;

import java.util.List;

public final class TeleLoisirsSource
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
    public TeleLoisirsSource() {
        siteInfo = new SourceInfo("tv2",
                "Télé-Loisirs, les programmes tv en ce moment");

        // Fixed url with no argument array.
        request = new ArgsInfo("http://www.programme-tv.net/programme/programme-tnt/en-ce-moment.html",
                "x4",
                null);

        // items start
        String[] starts = { "<div class=\"channelItem" };
        // The region ends at the next h2 opening tag that has a space after it.
        String[] ends = { "<h2 " };
        delimiters = new ArticleSelector(starts, ends);


        // Three pairs, each mapping a phrase to the empty string so that it is removed, including
        // the "');" character run.
        String[] summaryStart = { "Enregistrer ce programme",  "",
                "voir la bande-annonce", "",
                "');", ""};
        summaryFilter = new SummaryFilter(summaryStart);

        // The empty channelItem div is mapped to nothing.
        String[] cellList = { "<div class=\"channelItem\"></div>",  "" };
        // The second argument repeats the channelItem prefix used as the section start.
        textFilter = new CellParser(cellList,
                new String[] {"<div class=\"channelItem"});

        resultHolder = new DateFilter();

        page = new AssetList();

        itemRules = new LinkExtractor();
    }


    /** Returns request object url. */
    @Override
    public final String getSearchUrl() {
        return request.getUrl();
    }


    /** Returns request object GET parameters. */
    @Override
    public final List getQueryParams() {
        return request.args;
    }


    /** Returns request object page base url. */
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
        // No page filtering is done here; the text is returned as received.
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
    public final AssetList getPage() { return page; }
}
