/*
 * Describes one scraping source as fixed tables: a search url, section start and end markers, text
 * replacement pairs and a heading for the result list. The constructor creates all eight helper
 * objects once, and the Source methods hand out either those objects or lists and values read from
 * them, so each call sees the same instances. filterPage returns the fetched page untouched, so
 * all shaping of the text comes from the marker tables.
 */
package unnamed;

import java.util.List;

public final class AudioDescSource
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
    public AudioDescSource() {
        siteInfo = new SourceInfo("tvd",
                "Le programme tv en audio-description, HandicapZero");

        // All search criteria are written into the url's query string, and no argument array is
        // passed.
        request = new ArgsInfo("http://www.handicapzero.org/programme-tele/rechercher-un-programme/?formRechercheProgTvAvance=1&chaine=&jour=&heuremin=00&audiodesc=1&submit=",
                "x4",
                null);

        // Two start markers, a section tag and a level three heading, open the region that is
        // kept.
        String[] starts = { "<section>",
                            "<h3>"
                          };
        // Three alternative end markers close that region: the pagination block, the source block
        // and the body close.
        String[] ends = { "<div id='divPaginationRech'",
                          "<div class=\"blocSourceProgTele",
                          "</body"
                        };
        delimiters = new ArticleSelector(starts, ends);

        summaryFilter = new SummaryFilter();

        // Laid out as pairs of a marker followed by the text that replaces it. For example "<h3"
        // becomes "#*<h3", "<h4" gets a doubled "#*#*" prefix, and the long image alt attribute is
        // cut down to "/>".
        String[] cellList = { "<h4",  "#*#*<h4",
                              "<h3",  "#*<h3",
                              "<li>",  "#*<li>",
                              "alt=\"Programme en Audio Description.\" />",  "/>"
                            };
        // The seven weekday headings go to the cell parser as a second list, separate from the
        // replacement pairs.
        String[] txtSub = { "<h3>lundi", "<h3>mardi", "<h3>mercredi",
                "<h3>jeudi", "<h3>vendredi",  "<h3>samedi", "<h3>dimanche" };
        textFilter = new CellParser(cellList, txtSub);

        // The heading starts with a newline and ends with "#*", the same prefix the cell pairs put
        // before h3 and li items.
        resultHolder = new DateFilter("\n"
                + "Les programmes en audio description pour les prochains jours\n#*");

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
        // No page filtering is done here; the text comes back exactly as received.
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
