/*
 * Serves one chapter of a documentation page. The constructor sets the page URL with an ISO-8859-1
 * charset name and three chapter pairs (div id, title). setArguments turns a chapter number into
 * the source label and then hands the arguments to ContentRenderer. processText reads the
 * inherited args field to choose the chapter and cuts the fetched page down to that chapter's div.
 * The remaining methods are getters over the helpers built in the constructor.
 */
package unnamed;

import java.util.List;

public final class IdocPageSource extends ContentRenderer implements Source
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

    public IdocPageSource()
    {
        this.pageInfo = new SourceInfo(HelpEntry.IDOC.code, HelpEntry.IDOC.label, String.valueOf(ItemType.FLASH.ordinal()), String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));
        // Pairs of div id and chapter title: chapter n has its id at 2n and its title at 2n+1, so
        // chapters run from 0 to 2.
        this.pageSource = new ArgsInfo("http://software.example/localisateur/documentation/idoc.html", "x4", null, 0, "iso-8859-1", new String[] {
            "p00", "Présentation", 
            "p01", "Utilisation avec une aide technique", 
            "p02", "La presse"
        });
        this.markerRange = new ArticleSelector();
        this.summaryFilter = new SummaryFilter();
        // Only a "<div" entry is given here, with a null first argument.
        this.stripTags = new CellParser(null, new String[] {"<div"});
        this.dateFilter = new DateFilter();
        this.textState = new AssetList();
        this.linkFilter = new LinkExtractor();
    }

    /**
     * Example: chapter 1 looks for <div id="p01"> and keeps text from that tag up to, but not
     * including, the first "</div>" after it. The opening tag is kept and the closing one dropped.
     * With no args, chapter 0 ("p00") is used. If either marker is missing, the whole page is
     * returned.
     */
    @Override
    public final String processText(String text) {
        int chapter = 0;
        if (args.length != 0) {
            chapter = Integer.valueOf(args[0]);
        }
        // keep only the section whose div id matches the chosen chapter
        final int startOfSection = text.indexOf("<div id=\"" + pageSource.getSelectors().get(chapter << 1) + "\">");
        if (startOfSection != -1) {
            // The end is the first "</div>" after the start, whichever div it closes.
            final int endOfSection = text.indexOf("</div>", startOfSection);
            if (endOfSection != -1) {
                text = text.substring(startOfSection, endOfSection);
            }
        }
        return text;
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
     * Reads AssetList.getText(), the same accessor ManualPageSource uses, rather than getValue().
     */
    @Override
    public final String getStateText() {
        return textState.getText();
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
     * Unlike the horoscope sources, the label becomes just the chapter title, e.g. chapter 2 gives
     * "La presse", with no code appended. The URL is not changed here. super.setArguments runs on
     * every call, including empty arguments and out-of-range chapters.
     */
    @Override
    public final void setArguments(final String[] arguments) throws SourceException {
        if (arguments.length > 0) {
            final int chapter = Integer.valueOf(arguments[0]);
            final List selectors = pageSource.getSelectors();
            // selectors.size() / 2 is the chapter count, 3; an index at or past it leaves the label
            // unchanged.
            if (chapter < selectors.size() / 2) {
                pageInfo.label = (String) selectors.get((chapter << 1) + 1);
            }
        }
        super.setArguments(arguments);
    }
}
