/*
 * Configures the evening summary source, using type FLASH with SUBTYPE_NONE and offering three
 * code and label choices in its request. Cell pairs give h4 and li entries a "#*" prefix and wrap
 * h3 headings as "##<h3>#h2" through "#/h2</h3>". filterPage turns only the first "##" of the text
 * into "#*". The other Source methods expose the objects built in the constructor.
 */
package unnamed;

import java.util.List;

public final class TvProgrammeSource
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
    public TvProgrammeSource() {
        // Item type and subtype are stored as the string forms of their ordinals.
        siteInfo = new SourceInfo("prgtv",
                "Le programme tv, HandicapZero",
                String.valueOf(ItemType.FLASH.ordinal()),
                String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));

        // The last argument alternates codes and labels: "0", "1" and "2", each followed by its
        // choice text.
        request = new ArgsInfo("http://www.handicapzero.org/programme-tele/votre-soiree",
                "x4",
                null,
                0,
                null,
                new String[] {"0", "La soirée en résumé",
                        "1", "La soirée en détail",
                        "2", "En audiodescription pour les prochains jours"});

        // Same section markers as the evening detail source: a section tag or an h3 heading starts
        // the region, and the source block ends it.
        String[] starts = { "<section>",
                            "<h3>"
                          };
        String[] ends = { "<div class=\"blocSourceProgTele\">"
                        };
        delimiters = new ArticleSelector(starts, ends);

        summaryFilter = new SummaryFilter();

        // Pairs of marker and replacement; the h3 pair adds "##" and "#h2", and the closing pair
        // adds "#/h2", so a heading ends up as "##<h3>#h2" through "#/h2</h3>".
        String[] cellList = { "<h4",  "#*<h4",
                              "<li>",  "#*<li>",
                              "alt=\"Programme en Audio Description.\"/>",  "/> Programme en Audio Description.",
                              "<h3>", "##<h3>#h2",
                              "</h3>", "#/h2</h3>"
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


    /**
     * replaceFirst takes a regular expression, but "##" holds no special characters and matches
     * literally; it gets the same "#*" prefix as the h4 and li entries. Text without "##" comes
     * back unchanged.
     */
    @Override
    public final String filterPage(String text) {
        // only the first "##" marker is rewritten
        return text.replaceFirst("##", "#*");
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
