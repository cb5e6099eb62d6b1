/*
 * Describes the detail page of one programme: the url is the "%1" placeholder, with "%1" as its
 * only argument. Text is kept from an h1 opening tag to a form tag. The cell pairs give h1 tags a
 * "#*" prefix and turn the audio description image into visible text. The item type is TEXT_LIST,
 * and the evening source names this source's id, "tv1", in its SourceInfo.
 */
package unnamed;

import java.util.List;

public final class TvDetailSource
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
    public TvDetailSource() {
        // The third argument is the TEXT_LIST ordinal, converted to a string.
        siteInfo = new SourceInfo("tv1",
                "Détail d'un programme, HandicapZero",
                String.valueOf(ItemType.TEXT_LIST.ordinal()));

        request = new ArgsInfo("%1",
                "x4",
                new String[] { "%1" });

        // The start marker is an h1 opening tag with a space after it, so "<h1>" without
        // attributes does not match.
        String[] starts = { "<h1 "
                          };
        String[] ends = { "<form "
                        };
        delimiters = new ArticleSelector(starts, ends);

        summaryFilter = new SummaryFilter();

        // Pairs: "<h1 " becomes "#*<h1><h", and the alt attribute is replaced by "/> Programme en
        // Audio Description.", so the image label becomes readable text.
        String[] cellList = { "<h1 ",  "#*<h1><h",
                              "alt=\"Programme en Audio Description.\" />",
                              "/> Programme en Audio Description."
                            };
        textFilter = new CellParser(cellList);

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
