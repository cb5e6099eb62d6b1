/*
 * Reads the latest program version from an INI file. processText finds the "[localisateur]"
 * section and the first "version" key after it, then returns the trimmed value up to the end of
 * that line. When the section or the key is missing, it returns "7.1.0" instead. The constructor
 * switches off the inherited cacheEnabled flag, and getSuffix returns an empty string in place of
 * the inherited one.
 */
package unnamed;

import java.util.List;

public final class UpdateVersionSource extends ContentRenderer implements Source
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

    public UpdateVersionSource() {
        // The label is an empty string.
        this.pageInfo = new SourceInfo("lversion", "");
        this.pageSource = new ArgsInfo("http://software.example/localisateur/update.ini", "x4", null, 0);
        this.markerRange = new ArticleSelector(new String[0], new String[0]);
        this.summaryFilter = new SummaryFilter();
        this.stripTags = new CellParser();
        this.dateFilter = new DateFilter();
        this.textState = new AssetList();
        this.linkFilter = new LinkExtractor();
        // Set last, once all helpers exist, and turns off the inherited cacheEnabled flag for this
        // source.
        cacheEnabled = false;
    }

    /**
     * The search for "version" starts at the section header but is not limited to that section, so
     * the first match anywhere after it is used.
     */
    @Override
    public final String processText(final String text) {
        final String defaultVersion = "7.1.0";
        final int sectionStart = text.indexOf("[localisateur]");
        if (sectionStart == -1) {
            return defaultVersion;
        }
        final int keyStart = text.indexOf("version", sectionStart);
        if (keyStart == -1) {
            return defaultVersion;
        }
        // skip the key and its separator
        final int valueStart = keyStart + 8;
        final int lineEnd = text.indexOf("\n", valueStart);
        // With no newline after the value, the value runs to the end of the text.
        if (lineEnd == -1) {
            return text.substring(valueStart).trim();
        }
        // trim also drops a trailing "\r" from CRLF line endings and any spaces around the value.
        return text.substring(valueStart, lineEnd).trim();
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
     * Overrides the inherited suffix with an empty string.
     */
    @Override
    public final String getSuffix() {
        return "";
    }
}
