package unnamed;

import java.util.List;

/**
 * 118218, annuaire des professionnels : mêmes pages et même pagination que l'annuaire des
 * particuliers (DirectorySearchSource).
 */
public final class Pro118218Source extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;

    private SourceInfo info = new SourceInfo("pro118218", "118218, annuaire des professionnels\n",
            String.valueOf(ItemType.TEXT.ordinal()));

    private ArgsInfo urlSpec = new ArgsInfo(
        "http://www.118218.fr/professionnels?geo_id=&distance=&category=&who=%1&where=%2&page=%p&offset=0",
        "x4",
        new String[]{"%1","%2","%p"});

    private int currentPage=0;

    private ArticleSelector ignoreRegions=new ArticleSelector(
        new String[]{"<section","<section"},
        new String[]{"#<figure>", "</body"});

    private SummaryFilter titleMarkers = new SummaryFilter(
        new String[]{"<div class=\"h2\">", "'/>"});

    private CellParser itemMarkers = new CellParser(
        new String[]{"<section", "#*<section","email","","Plus d&#039;info","","Plus d'info",""});

    private DateFilter noResultSpec = new DateFilter(new String[]{"nous n'avons pas trouv","Aucun résultat"});

    private AssetList pagination=new AssetList();

    private LinkExtractor contactFields=new LinkExtractor();

    @Override public final String getUrl11() { return urlSpec.getUrl(); }
    @Override public final List getUrlParams() { return urlSpec.paramNames; }
    @Override public final String getUrlTemplate() { return urlSpec.template; }
    @Override public final List getTitleMarkers() { return titleMarkers.getMarkers(); }
    @Override public final List getItemMarkers() { return itemMarkers.items; }
    @Override public final List getNoResultMarkers() { return noResultSpec.items; }
    @Override public final int getPageParamIndex() { return urlSpec.paramIndex; }
    @Override public final String getPaginationText() { return pagination.getText(); }
    @Override public final List getContactLabels() { return contactFields.getLabels(); }
    @Override public final List getContactValues() { return contactFields.getValues(); }
    @Override public final List getContactSuffixes() { return contactFields.getSuffixes(); }
    @Override public final List getContactSkips() { return contactFields.getSkips(); }
    @Override public final SourceInfo getInfo() { return info; }
    @Override public final ArticleSelector getIgnoreRegions() { return ignoreRegions; }
    @Override public final LinkExtractor getContactFields() { return contactFields; }
    @Override public final DateFilter getNoResultSpec() { return noResultSpec; }
    @Override public final ArgsInfo getUrlSpec() { return urlSpec; }
    @Override public final AssetList getPagination() { return pagination; }

    /* Places the page number given by -p in the URL. */
    @Override
    public final void setSettings(PageRequest settings) {
        super.setSettings(settings);
        if (null != settings.page) {
            currentPage = Integer.valueOf(settings.page);
            urlSpec.setUrl(urlSpec.getUrl().replaceAll("%p", String.valueOf(currentPage)));
        }
    }

    /* Reads the page counters from the result page and updates the pagination. */
    @Override
    public final String getHeader(String buffer) {
        String result = "";
        int totalPages = 0;
        int totalPos = buffer.indexOf("total_pages");
        int currPos = -1;
        currentPage = 1;
        if (-1 != totalPos && 0 < (totalPages = parseNumber(buffer, totalPos))
                && -1 != (currPos = buffer.indexOf("current_page"))) {
            currentPage = parseNumber(buffer, currPos);
            if (currentPage == 0) currentPage = 1;
            result = "\nPage " + currentPage + " sur " + totalPages;
        }
        pagination.update(0 != totalPages && currentPage >= 2, 0 != totalPages && currentPage < totalPages, currentPage);
        return result;
    }

    @Override
    public final String getFooter() {
        return "";
    }

    /* Parses the number between the first pair of single quotes after startIndex; 0 if none. */
    private static int parseNumber(String buffer, int startIndex) {
        int first = buffer.indexOf("'", startIndex);
        int last = first == -1 ? -1 : buffer.indexOf("'", first + 1);
        if (last == -1) return 0;
        try {
            return Integer.valueOf(buffer.substring(first + 1, last).trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
