/*
 * Declares a search source whose item type is the JSON_DEEZER ordinal. It adds no parsing of its
 * own: parseResponse hands the response back unchanged, and every other getter forwards to one of
 * the helpers built in the constructor. The request has an empty base string and a single "%1"
 * placeholder, so the first argument is the only value a caller supplies.
 */
package unnamed;

import java.util.List;

/*
 * Recherche de musique sur deezer
 *
 */

public class DeezerSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	public SourceInfo sourceInfo;
	public ArgsInfo request;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public DeezerSource() {
		final ItemType itemType = ItemType.JSON_DEEZER;
		// The item type is passed as the ordinal's decimal string; changing the enum's order would
		// change this value.
		this.sourceInfo = new SourceInfo("id", "Source Title", String.valueOf(itemType.ordinal()));
		// Three-argument form, so no repeat count is given here, unlike the sources that pass one
		// explicitly.
		this.request = new ArgsInfo("", "x4", new String[]{ "%1" });

		this.pageFilter = new ArticleSelector();
		this.listParser = new SummaryFilter();
		this.tableParser = new CellParser();
		// Declared as a DateFilter but holding a DefaultResultHolder, so getItemParser returns
		// that subtype.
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
	/**
	 * Identity: the raw response goes on to the rest of the pipeline untouched.
	 */
	@Override public final String parseResponse(final String paramString) { return paramString; }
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
