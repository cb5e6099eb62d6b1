/*
 * Declares a general list source whose item type is the LIST ordinal. Most helpers are public
 * fields, so outside code can swap or tune them directly, and the getters only forward to them. It
 * holds a second page filter, reached through getParams, alongside the first. parseResponse
 * returns the response unchanged and, unlike the other getters, is not final, so a subclass may
 * override it.
 */
package unnamed;

import java.util.List;

public class ListSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	public SourceInfo sourceInfo;
	public ArgsInfo request;
	/**
	 * Public, so getPageFilter returns whatever instance is assigned at the moment of the call.
	 */
	public ArticleSelector pageFilter;
	/**
	 * A separate instance from pageFilter. The two start alike but are independent objects, and
	 * only getParams hands this one out.
	 */
	private ArticleSelector secondPageFilter;
	private SummaryFilter listParser;
	public CellParser tableParser;
	public DateFilter itemParser;
	public AssetList textParser;
	public LinkExtractor cleaner;

	public ListSource() {
		this.sourceInfo = new SourceInfo("id", "Source Title", String.valueOf(ItemType.LIST.ordinal()));
		// One "%1" placeholder and a repeat count of 1.
		this.request = new ArgsInfo("", "x4", new String[]{ "%1" }, 1);

		this.pageFilter = new ArticleSelector();
		this.secondPageFilter = new ArticleSelector();
		this.listParser = new SummaryFilter();
		this.tableParser = new CellParser();
		this.itemParser = new DefaultResultHolder();
		this.textParser = new AssetList();
		this.cleaner = new LinkExtractor();
	}

	@Override public final String getRequestUrl() { return this.request.buildUrl(); }
	@Override public final List getRequestParams() { return this.request.params; }
	@Override public final String getRequestBase() { return this.request.url; }
	@Override public final List getListMarkers() { return this.listParser.getMarkers(); }
	@Override public final List getTableMarkers() { return this.tableParser.markers; }
	@Override public final List getItemMarkers() { return this.itemParser.itemMarkers; }
	@Override public final int getRequestRepeat() { return this.request.repeat; }
	@Override public final String getTextValue() { return this.textParser.getText(); }
	@Override public String parseResponse(final String summary) { return summary; }
	@Override public final List getTagStarts() { return this.cleaner.getOpenTags(); }
	@Override public final List getTagEnds() { return this.cleaner.getCloseTags(); }
	@Override public final List getSkipWords() { return cleaner.getSkipStarts(); }
	@Override public final List getExcludeWords() { return cleaner.getSkipEnds(); }
	@Override public final SourceInfo getSourceInfo() { return this.sourceInfo; }
	@Override public final ArticleSelector getPageFilter() { return this.pageFilter; }
	@Override public final LinkExtractor getCleaner() { return this.cleaner; }
	@Override public final DateFilter getItemParser() { return this.itemParser; }
	@Override public final ArgsInfo getRequest() { return this.request; }
	@Override public final AssetList getTextParser() { return this.textParser; }
	/**
	 * Despite its name, returns a page filter: the second one, not pageFilter.
	 */
	@Override public final ArticleSelector getParams() { return this.secondPageFilter; }
}
