/*
 * Describes the elle.fr daily Western horoscope as a Source. The constructor fixes the base URL,
 * twelve sign pairs beginning with Verseau, the article and summary markers and the tag rules; the
 * getters return these helper objects or their lists. setArguments picks a sign by index, turning
 * the label into that sign's name plus the source code and adding the sign's slug to the URL. It
 * has to run before the URL is read for fetching. processText returns the fetched text as is.
 */
package unnamed;

import java.util.List;

public final class HoroscopeSource extends ContentRenderer implements Source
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

    public HoroscopeSource() {
        this.pageInfo = new SourceInfo("qh", ", Horoscope du jour, elle.fr\n", String.valueOf(ItemType.FLASH.ordinal()), String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));
        // Each sign takes two slots, URL slug then display name. Slugs drop the accents the names
        // keep, as "Belier" against "Bélier" and "Gemeaux" against "Gémeaux".
        this.pageSource = new ArgsInfo("http://www.elle.fr/Astro/Horoscope/Quotidien/", "x4", null, 0, null, new String[] {              
            "Verseau", "Verseau", "Poissons", "Poissons", "Belier", "Bélier", 
            "Taureau", "Taureau", "Gemeaux", "Gémeaux", "Cancer", "Cancer",
            "Lion", "Lion", "Vierge", "Vierge", "Balance", "Balance", 
            "Scorpion", "Scorpion", "Sagittaire", "Sagittaire", "Capricorne", "Capricorne"
         });
        // Marker, summary and tag settings are identical to ChineseHoroscopeSource's; only the
        // URL, code, label and signs differ.
        this.markerRange = new ArticleSelector(new String[] { "<h1 " }, new String[] { "</q>" });
        this.summaryFilter = new SummaryFilter(new String[] { "<div class=\"toute", "</div>", "Horoscope quotidien ", "" });
        this.stripTags = new CellParser(new String[] {
            "</h1>", "</h1> ", "<h2", "\n<h2", "</h2>", "\n</h2>", "<div class=\"date","\n<div class=\"date"
         });
        this.dateFilter = new DateFilter();
        this.textState = new AssetList();
        this.linkFilter = new LinkExtractor();
    }

    /**
     * Plain pass-through; the page is neither cut nor rewritten here.
     */
    @Override
    public final String processText(final String inputText) {
        return inputText;
    }

    @Override
    public final String getSourceUrl() {
        return pageSource.getUrl();
    }

    @Override
    public final List getSelectorList() {
        return pageSource.selectors;
    }

    /**
     * Returns the url field itself rather than calling getUrl().
     */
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
     * State text comes from AssetList.getValue(), not getText() as in the documentation sources.
     */
    @Override
    public final String getStateText() {
        return textState.getValue();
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
     * Example: arguments {"2"} give label index 5, "Bélier", followed by pageInfo.getCode(). The
     * URL gets the slug at index 2 << 1 = 4, "Belier", because 2 is below the twelve signs. Only
     * setUrl sits behind that check; the label lookup does not. Repeated calls keep appending
     * slugs, since the current URL, not a saved base, is extended.
     */
    @Override
    public final void setArguments(final String[] arguments) {
        if (arguments.length > 0) {
            final int intArg = Integer.valueOf(arguments[0]);
            final String label = (String) pageSource.getSelectors().get(1 + intArg * 2);
            final String code = pageInfo.getCode();
            pageInfo.label = label + code;
            final String url = pageSource.getUrl();
            final List sel = pageSource.getSelectors();
            if (intArg < sel.size() / 2) {
                pageSource.setUrl(url + (String) sel.get(intArg << 1));
            }
        }
    }
}
