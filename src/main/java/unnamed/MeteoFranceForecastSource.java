/*
 * Turns a Météo France forecast page into text. The constructor sets the markers for the daily
 * summary div and a list of tag substitutions, and the getters return them. processText hands the
 * whole page to the inherited formatWeather. Both the URL and its single selector are the literal
 * "%1", with a selector count of 1.
 */
package unnamed;

import java.util.List;

public final class MeteoFranceForecastSource extends ContentRenderer implements Source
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

    public MeteoFranceForecastSource() {
        this.pageInfo = new SourceInfo("meteo", "Météo France\n");
        this.pageSource = new ArgsInfo("%1", "x4", new String[] { "%1" }, 1);
        // Empty start and end arrays are given for the article markers.
        this.markerRange = new ArticleSelector(new String[0], new String[0]);
        // The summary is bounded by the "day-summary-broad" div and the next "</div>".
        this.summaryFilter = new SummaryFilter(new String[] { "<div class=\"day-summary-broad", "</div>" });
        // Read in pairs, " /" goes with "", "<span" with "\n<span", "<div" with "\n<div", "|" with
        // "à" and "°C" with "°".
        this.stripTags = new CellParser(new String[] {" /", "", "<span", "\n<span", "<div","\n<div", "|", "à", "°C", "°"});
        this.dateFilter = new DateFilter();
        this.textState = new AssetList();
        this.linkFilter = new LinkExtractor();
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

    /**
     * Uses getValue(), as the horoscope sources do.
     */
    @Override
    public final String getStateText() {
        return textState.getValue();
    }

    /**
     * No result-list detection is done here, unlike MeteoFranceSearchSource; the text goes
     * straight to formatWeather.
     */
    @Override
    public final String processText(final String text) {
        return formatWeather(text);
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
}
