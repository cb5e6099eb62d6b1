/*
 * Gives article sources their default settings. Each field starts as a fresh default object and is
 * handed to the engine through the overridden getters. ignoreRegions is the one public field, and
 * getLinks answers with its patterns rather than with links.
 */
package unnamed;

import java.util.List;

/**
 * Base of the article sources: the argument is the address of the article, whose text runs
 * between the page markers. The subclasses set the markers and the description through the
 * getters, which a subclass may replace.
 */
public abstract class ListsBase extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	/**
	 * The item kind is stored as the ordinal of TEXT_NEWS, written as text.
	 */
	private SourceInfo info = new SourceInfo(null, null, String.valueOf(ItemType.TEXT_NEWS.ordinal()));
	private ArticleSelector pageMarkers = new ArticleSelector();
	/** Start and end pairs of the parts removed from the article. */
	public SummaryFilter ignoreRegions = new SummaryFilter();
	private ArgsInfo argsInfo = new ArgsInfo("%1", "x4", new String[] { "%1" }, 1);
	private LinkExtractor entryMarkers = new LinkExtractor();
	private DateFilter detailMarkers = new DateFilter();
	private AssetList pageFlags = new AssetList();

	@Override public String getQueryUrl() { return argsInfo.buildUrl(); }
	@Override public List getArgList() { return argsInfo.argList; }
	@Override public int getStreetCount() { return argsInfo.argCount; }
	/**
	 * The title is always empty here.
	 */
	@Override public String getTitle() { return ""; }
	@Override public List getLinks() { return ignoreRegions.getPatterns(); }
	@Override public SourceInfo getInfo() { return info; }
	@Override public ArticleSelector getPageMarkers() { return pageMarkers; }
	@Override public LinkExtractor getEntryMarkers() { return entryMarkers; }
	@Override public DateFilter getDetailMarkers() { return detailMarkers; }
	@Override public ArgsInfo getArgsInfo() { return argsInfo; }
	@Override public AssetList getPageFlags() { return pageFlags; }
}
