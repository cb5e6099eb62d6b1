/*
 * Handles a Météo France place search. setArguments maps a lone "paris" query to a postal code
 * before the inherited handling, and processText then decides what kind of page was fetched. A
 * page with a results heading followed by a <ul> list is cut to that list and passed to the
 * inherited formatList. Any other page has the AssetList extra and the DateFilter prefix cleared
 * and is formatted by formatWeather. The link rules, result holder, summary and tag settings built
 * in the constructor are exposed through getters.
 */
package unnamed;

import java.util.List;

public final class MeteoFranceSearchSource extends ContentRenderer implements Source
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

    public MeteoFranceSearchSource()
    {
        // Unlike the forecast source, this one is typed LIST_CUSTOM, with a null subtype and a
        // fifth value "meteod".
        this.pageInfo = new SourceInfo("meteo", "Météo France", String.valueOf(ItemType.LIST_CUSTOM.ordinal()), null, "meteod");
        this.pageSource = new ArgsInfo("http://www.meteofrance.com/recherche/resultats", "x1", new String[] { "facet=previsions_metropole", "lieuId=", "lieuType=", "search-type=previsions", "query"}, 1);
        this.markerRange = new ArticleSelector(new String[0], new String[0]);
        this.summaryFilter = new SummaryFilter(new String[] { "<div class=\"day-summary-broad", "</div>" });
        this.stripTags = new CellParser(new String[] {" /", "", "<span", "\n<span", "<div","\n<div", "|", "à", "°C", "°"});
        // dateFilter holds a DefaultResultHolder; processText clears its prefix field through the
        // DateFilter type.
        this.dateFilter = new DefaultResultHolder();
        this.textState = new AssetList();
        // Links are taken between "<a " and "</a", with no attribute list and "dept75" as the only
        // exclusion.
        this.linkFilter = new LinkExtractor(new String[] { "<a "}, new String[] { "</a"}, null, new String[] {"dept75"});
    }

    @Override
    public final String getSourceUrl() {
        return pageSource.getUrl();
    }

    @Override
    public final List getSelectorList() {
        return pageSource.selectors;
    }

    @Override
    public final String getBaseUrl() {
        return pageSource.url;
    }

    @Override
    public final List getSummaryValues() {
        return summaryFilter.getValues();
    }

    @Override
    public final List getStripTags() {
        return stripTags.tags;
    }

    @Override
    public final List getTitleRules() {
        return dateFilter.titleRules;
    }

    @Override
    public final int getSelectorCount() {
        return pageSource.selectorCount;
    }

    @Override
    public final String getStateText() {
        return textState.getValue();
    }

    /**
     * Example: a page with "3 résultats trouvés" followed by "<ul>…</ul>" returns the list from
     * "<ul" up to but not including "</ul>", run through formatList, with a newline added. The
     * heading, "<ul" and "</ul>" are each searched for after the one before, so a list above the
     * heading is ignored. If any of the three is missing, the weather branch runs on the whole
     * page.
     */
    @Override
    public final String processText(final String text) {
        // Matching only "sultats trouv" finds the heading whatever stands before "sultats" or
        // after "trouv".
        final int startOfResults = text.indexOf("sultats trouv");
        String result;
        // Each fallback clears textState.extra and dateFilter.prefix before formatWeather; the
        // list branch leaves both as they were.
        if (startOfResults == -1) {
            textState.extra = null;
            dateFilter.prefix = "";
            result = formatWeather(text);
        }
        else {
            final int startOfList = text.indexOf("<ul", startOfResults);
            if (startOfList == -1) {
                textState.extra = null;
                dateFilter.prefix = "";
                result = formatWeather(text);
            }
            else {
                final int endOfList = text.indexOf("</ul>", startOfList);
                if (endOfList == -1) {
                    textState.extra = null;
                    dateFilter.prefix = "";
                    result = formatWeather(text);
                }
                else {
                    result = super.formatList(text.substring(startOfList, endOfList)) + '\n';
                }
            }
        }
        return result;
    }

    @Override
    public final List getLinkStartTags() {
        return linkFilter.getStartTags();
    }

    @Override
    public final List getLinkEndTags() {
        return linkFilter.getEndTags();
    }

    @Override
    public final List getLinkAttrs() {
        return linkFilter.getAttrs();
    }

    @Override
    public final List getLinkExcludes() {
        return linkFilter.getExcludes();
    }

    @Override
    public final SourceInfo getSourceInfo() {
        return pageInfo;
    }

    @Override
    public final ArticleSelector getArticleSelector() {
        return markerRange;
    }

    @Override
    public final LinkExtractor getLinkExtractor() {
        return linkFilter;
    }

    @Override
    public final DateFilter getDateFilter() {
        return dateFilter;
    }

    @Override
    public final ArgsInfo getArgsInfo() {
        return pageSource;
    }

    @Override
    public final AssetList getAssetList() {
        return textState;
    }

    /**
     * Only a single-argument call is checked, and the comparison is made after toLowerCase. So
     * "Paris" and "PARIS" match, but "paris " with a space, or a two-argument query, does not. The
     * caller's own array is changed, so the caller sees "75011" afterwards.
     */
    @Override
    public final void setArguments(final String[] arguments) throws SourceException {
        if (arguments.length == 1) {
            final String city = arguments[0].toLowerCase();
            if (city.equals("paris")) {
                // a bare "paris" query is replaced by a postal code
                arguments[0] = "75011";
            }
        }
        super.setArguments(arguments);
    }

}
