/*
 * Declares a POST test source that sends a fixed set of form fields to a search page, prints the
 * response with an "xml=" prefix and returns it unchanged. The fields are stored as ready-made
 * "name=value" strings in the request, and getRequestParams returns them as they are. getBaseUrl
 * returns null, while the other getters forward to helpers built in the constructor.
 */
package unnamed;

import java.util.List;

/*
 * Source de test
 *
 */

public final class TrainSchedulePostSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	private SourceInfo info;
	private ArgsInfo request;
	private String title;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public TrainSchedulePostSource() {
		// Two-argument form, so no item type is given here, unlike the GET test source.
		info = new SourceInfo("tp", "Source Test Post");
		// The strings are complete "name=value" pairs with no placeholder tokens; a value with
		// spaces, as in the last pair, is stored exactly as written.
		request = new ArgsInfo("https://www.horairetrain.net/search-horaires.php",
				"x3",
				new String[]{
					"gare_type=sncf",
					"lang=fr",
					"lieu_depart=agen",
					"lieu_arrivee=bordeaux",
					"depart_date=09/05/2016",
					"depart_time_heure=13",
					"depart_time_minute=00",
					"submit=Rechercher les horaires" }
		);

		title = null;
		pageFilter = new ArticleSelector();
		listParser = new SummaryFilter();
		// The table markers are a newline followed by a station div opener, and a single space.
		tableParser = new CellParser(new String[]{ "\n<div class=\"h-station-c\">", " " });
		itemParser = new DefaultResultHolder();
		textParser = new AssetList();
		cleaner = new LinkExtractor();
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
		// The prefix marks this output on standard output; the response itself is returned
		// untouched.
		System.out.println("xml=" + response);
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

	@Override
	public final String getBaseUrl() {
		// Null rather than a base address.
		return null;
	}

}
