/*
 * Declares a GET test source with the TEXT item type. It fetches one fixed page with no
 * parameters, prints the raw response to standard output and returns it unchanged. Every other
 * getter forwards to a helper built in the constructor. Of the sources here, this is the only one
 * whose link extractor is given its own marker lists.
 */
package unnamed;

import java.util.List;

/*
 * Source de test de type GET
 *
 */

public final class TrainScheduleGetSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	private SourceInfo info;
	private ArgsInfo request;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public TrainScheduleGetSource() {
		final ItemType itemType = ItemType.TEXT;
		// The item type is the TEXT ordinal written as a decimal string, so reordering the enum
		// changes it.
		info = new SourceInfo("tg", "Source test get", String.valueOf(itemType.ordinal()));
		// Fixed address with a null parameter list, so nothing is substituted into it.
		request = new ArgsInfo(
			"https://www.horairetrain.net/horaires-marseille-barcelone-20160509-0900.html",
			"x4", null);
		pageFilter = new ArticleSelector();
		listParser = new SummaryFilter();
		tableParser = new CellParser();
		itemParser = new DateFilter();
		textParser = new AssetList();
		// Four arrays: the "<a " and "</a>" pair, a "search?" marker and three further words. The
		// tag and skip getters below read these back through the extractor.
		cleaner = new LinkExtractor(
			new String[]{ "<a " },
			new String[]{ "</a>" },
			new String[]{ "search?" },
			new String[]{ "maps", "docs.", "photos." }
		);
	}

	@Override
	public final String getRequestUrl() {
		return request.buildUrl();
	}

	@Override
	public final List getRequestParams() {
		return request.params;
	}

	@Override
	public final String getRequestBase() {
		return request.url;
	}

	@Override
	public final List getListMarkers() {
		return listParser.getMarkers();
	}

	@Override
	public final List getTableMarkers() {
		return tableParser.markers;
	}

	@Override
	public final List getItemMarkers() {
		return itemParser.itemMarkers;
	}

	@Override
	public final int getRequestRepeat() {
		return request.repeat;
	}

	@Override
	public final String getTextValue() {
		return textParser.getText();
	}

	@Override
	public final String parseResponse(final String response) {
		// Printing happens on every call, before the response goes on unchanged.
		System.out.println(response);
		return response;
	}

	@Override
	public final List getTagStarts() {
		return cleaner.getOpenTags();
	}

	@Override
	public final List getTagEnds() {
		return cleaner.getCloseTags();
	}

	@Override
	public final List getSkipWords() {
		return cleaner.getSkipStarts();
	}

	@Override
	public final List getExcludeWords() {
		return cleaner.getSkipEnds();
	}

	@Override
	public final SourceInfo getSourceInfo() {
		return info;
	}

	@Override
	public final ArticleSelector getPageFilter() {
		return pageFilter;
	}

	@Override
	public final LinkExtractor getCleaner() {
		return cleaner;
	}

	@Override
	public final DateFilter getItemParser() {
		return itemParser;
	}

	@Override
	public final ArgsInfo getRequest() {
		return request;
	}

	@Override
	public final AssetList getTextParser() {
		return textParser;
	}
}
