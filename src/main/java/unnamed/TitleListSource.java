/*
 * Declares a text-list source, with its item type taken from the TEXT_LIST ordinal, that takes its
 * request address from the caller. The base string is the "%1" token alone, the same token listed
 * as its only parameter. It keeps the response unchanged and forwards every other getter to the
 * helpers made in the constructor.
 */
package unnamed;

import java.util.List;

public class TitleListSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	/**
	 * Only this field is public; the helpers stay private and are reached through the getters.
	 */
	public SourceInfo sourceInfo;
	private ArgsInfo request;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public TitleListSource() {
		this.sourceInfo = new SourceInfo("id", "title", String.valueOf(ItemType.TEXT_LIST.ordinal()));
		// Repeat count of 1, returned as is by getRequestRepeat.
		this.request = new ArgsInfo("%1", "x4", new String[]{ "%1" }, 1);

		this.pageFilter = new ArticleSelector();
		this.listParser = new SummaryFilter();
		this.tableParser = new CellParser();
		// A plain DateFilter, not a DefaultResultHolder as in ListSource, so getItemParser returns
		// this base type.
		this.itemParser = new DateFilter();
		// The only text parser in these sources built with the true flag; all the others use the
		// no-argument constructor.
		this.textParser = new AssetList(true);
		this.cleaner = new LinkExtractor();
	}

	/**
	 * Identity: the response is passed on untouched.
	 */
	@Override public final String parseResponse(final String response) { return response; }
	@Override public final String getRequestUrl() { return this.request.buildUrl(); }
	@Override public final List getRequestParams() { return this.request.params; }
	@Override public final String getRequestBase() { return this.request.url; }
	@Override public final List getListMarkers() { return this.listParser.getMarkers(); }
	@Override public final List getTableMarkers() { return this.tableParser.markers; }
	@Override public final List getItemMarkers() { return this.itemParser.itemMarkers; }
	@Override public final int getRequestRepeat() { return this.request.repeat; }
	@Override public final String getTextValue() { return this.textParser.getText(); }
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
}
