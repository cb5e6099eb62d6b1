/*
 * Requests directions from the Google Maps Directions JSON API. The URL template carries %1
 * origin, %2 destination and %3 mode placeholders, matching the three argument names. setArguments
 * fills %3 itself and extends the label with the chosen mode before the superclass handles the
 * arguments. The JSON reply passes through parseResponse unchanged.
 */
package unnamed;

import java.util.List;

public final class GoogleMapsDirectionsSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1;
	private SourceInfo info;
	private ArgsInfo request;
	private ArticleSelector range;
	private SummaryFilter headerTags;
	private CellParser cellTags;
	private DateFilter messages;
	private AssetList store;
	private LinkExtractor linkExtractor;

	public GoogleMapsDirectionsSource() {
		info = new SourceInfo("gmi", "Google Mmaps itin\u00e9raire", String.valueOf(ItemType.JSON_GOOGLEMAP.ordinal()));

		// The names "%1", "%2", "%3" are the literal placeholders found in the URL, and the
		// argument count is 3.
		request = new ArgsInfo("http://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%1&destination=%2&mode=%3", "x4", new String[] { "%1", "%2", "%3" }, 3);

		range = new ArticleSelector();

		headerTags = new SummaryFilter();

		cellTags = new CellParser();

		messages = new DateFilter();

		store = new AssetList();

		// Links start at "<a " and end at "</a>", filtered by "search?". Links containing "maps",
		// "docs." or "photos." are excluded.
		linkExtractor = new LinkExtractor(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "search?" }, new String[] { "maps", "docs.", "photos." });
	}

	@Override
	public final String parseResponse(String str) {
		// No trimming or rewriting is done here; the raw JSON is handed back.
		return str;
	}

	@Override
	public final String getUrl() {
		return this.request.getUrl();
	}

	@Override
	public final void setArguments(String[] params) throws PageProcessException {
		// With any count other than three, %3 and the label are left as they are.
		if (params.length == 3) {
			// third argument selects the travel mode: "0" is walking, anything else driving
			String mode = params[2];
			String url = this.request.getUrl();
			String name = this.info.getName();
			// The comparison is exact, so " 0" or "00" selects driving, not walking.
			if (mode.equals("0")) {
				this.request.setUrl(url.replace("%3", "walking"));
				// The label is rebuilt from getName each time rather than appended to the current
				// label.
				this.info.label = String.valueOf(name) + ", mode pi\u00e9ton";
			} else {
				this.request.setUrl(url.replace("%3", "driving"));
				this.info.label = String.valueOf(name) + ", mode voiture";
			}
		}
		// %3 is already replaced in the URL when the superclass receives the arguments.
		super.setArguments(params);
	}

	@Override
	public final ArgsInfo getRequest() {
		return this.request;
	}

	@Override
	public final ArticleSelector getContentRange() {
		return this.range;
	}

	@Override
	public final LinkExtractor getLinkExtractor() {
		return this.linkExtractor;
	}

	@Override
	public final DateFilter getMessageList() {
		return this.messages;
	}

	@Override
	public final AssetList getStore() {
		return this.store;
	}

	@Override
	public final SourceInfo getInfo() {
		return this.info;
	}

	@Override
	public final String getMethod() {
		return this.request.url;
	}

	@Override
	public final List getArgNames() {
		return this.request.argNames;
	}

	@Override
	public final int getParamCount() {
		return this.request.argCount;
	}

	@Override
	public final List getHeaderTags() {
		return this.headerTags.tags();
	}

	@Override
	public final List getCellTags() {
		return this.cellTags.tags;
	}

	@Override
	public final List getMessages() {
		return this.messages.patterns;
	}

	@Override
	public final String getStorageKey() {
		return this.store.key();
	}

	@Override
	public final List getStartTags() {
		return this.linkExtractor.startTags();
	}

	@Override
	public final List getEndTags() {
		return this.linkExtractor.endTags();
	}

	@Override
	public final List getLinkFilters() {
		return this.linkExtractor.filters();
	}

	@Override
	public final List getLinkExcludes() {
		return this.linkExtractor.excludes();
	}
}
