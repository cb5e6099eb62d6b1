/*
 * Lists the evening's programmes. filterPage scans the page with an HtmlScanner driven by
 * itemRules. It turns each scanned entry into a numbered item prefixed with its section title,
 * adds it through addEntry, and renders what was collected. Entries whose link is "*" act as
 * section headings, and the cell pairs create such links by wrapping h3 headings in an anchor to
 * "*". The holder's pattern heads the first rendered page and is then cleared; a page with no
 * entries returns the holder's fallback instead. Its SourceInfo names "tv1", the detail source's
 * id.
 */
package unnamed;

import java.util.List;

public final class TvEveningSource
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
    public TvEveningSource() {
        siteInfo = new SourceInfo("tv0",
                "Programme tv, la soirée en détail, HandicapZero",
                String.valueOf(ItemType.LIST_CUSTOM.ordinal()),
                null,
                "tv1");

        request = new ArgsInfo("http://www.handicapzero.org/programme-tele/votre-soiree",
                "x4",
                null);

        String[] starts = { "<section>",
                            "<h3>"
                          };
        String[] ends = { "<div class=\"blocSourceProgTele\">"
                        };
        delimiters = new ArticleSelector(starts, ends);

        summaryFilter = new SummaryFilter();

        // "<h3>" becomes an anchor whose target is "*", which filterPage reads as a section
        // heading, and two full channel names are replaced by their short names.
        String[] cellList = { "<h3>",  "<h3><a href=\"*\">",
                              "</h3>", "</h3>",
                              "Télévision Française", "TF1",
                              "Métropole télévision 6", "M6"
                            };
        textFilter = new CellParser(cellList);

        String pattern = "Liste des programmes, la touche Entrer localise le programme en détail";
        // The pattern is the heading that filterPage passes to renderPage.
        resultHolder = new DefaultResultHolder(pattern);

        page = new AssetList();

        String[] itemStarts = { "<h2", "<h3" };
        String[] itemEnds = { "</h3>", "</h2>" };
        // Items start at h2 or h3 and end at either closing tag; the third argument is true.
        itemRules = new LinkExtractor(itemStarts, itemEnds, true);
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
        // get list of items
        List entries = null;
        {
            // prepare iteration on sections and items
            HtmlScanner scanner = new HtmlScanner(text);

            // prepare search markers
            for (int index = 0; index < itemRules.getSectionStarts().size(); index++) {
                // Section markers come from itemRules, not from the delimiters built in the
                // constructor.
                String marker = (String) itemRules.getSectionStarts().get(index);
                scanner.addStartMarker(marker);
            }
            for (int index = 0; index < itemRules.getSectionEnds().size(); index++) {
                String marker = (String) itemRules.getSectionEnds().get(index);
                scanner.addEndMarker(marker);
            }

            // setup parameters
            scanner.ignoreCase = true;
            // Scans to depth 3, and takes its limit and skip list from the inherited getters.
            scanner.depth = 3;
            scanner.limit = getLimit();
            scanner.skipTags = getIgnoreList();

            // extract links according to item specifications
            scanner.endTags = itemRules.getItemEnds();
            scanner.startTags = itemRules.getItemStarts();
            scanner.keepTags = itemRules.getLabels();
            // keepNewlines follows itemRules.ordered, and singleLine below follows
            // itemRules.nested.
            scanner.keepNewlines = itemRules.ordered;
            // siteInfo is prepared before the scan runs.
            siteInfo.prepare();

            scanner.singleLine = itemRules.nested;

            // scan content
            entries = scanner.scan();
        }

        // request url, cut down before its path for relative links
        String url = request.getUrl();

        // section and subId persist across iterations; each "*" entry after the first updates
        // both.
        String section = "";
        int subId = 0;
        for (int index = 0; index < entries.size(); index++) {
            Entry entry = (Entry) entries.get(index);
            String label = entry.title;
            // replace label with bigger subtitle when provided
            String subtitle = entry.subtitle;
            // With title "Film" and subtitle "Film policier" the subtitle is used; a subtitle
            // starting with "Cliquez" is never used, whatever its length.
            if ((subtitle != null) && (subtitle.length() > label.length()) && !subtitle.startsWith("Cliquez")) {
                label = subtitle;
            }

            String link = entry.link.trim();
            // modify only url address starting with slash
            if (link.startsWith("/")) {
                int offset = url.indexOf("/", 10);
                if (offset != -1) {
                    // url is overwritten here, so later entries reuse the trimmed host; the search
                    // then finds no slash and leaves it as it is.
                    url = url.substring(0, offset);
                }
                // add hostname
                link = url + link;
            }

            // if only an anchor, then remind section title for label
            if ((index != 0) && (link.equals("*"))) {
                // A "*" link at index 0 is not taken as a heading and is added as an item with
                // subId 0 and an empty section.
                section = label;
                subId++;
                continue;
            }

            // summary
            String itemText = entry.getDescription();

            // set item label with section title
            label = subId + " " + section + " : " + label;

            // With subId 2, section "M6" and label "Film", the item label is "2 M6 : Film".
            addEntry(label, link, itemText);
        }

        // save page and return content requested
        String result = null;
        if (entries.size() != 0) {
            // The pattern is used once and then cleared, so later pages render without the
            // heading.
            result = renderPage(getResults().pattern);
            getResults().pattern = "";
        }
        else {
            // When nothing was scanned, the fallback text is returned and lastPage is cleared.
            result = getResults().fallback;
            page.lastPage = null;
        }
        return result;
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
