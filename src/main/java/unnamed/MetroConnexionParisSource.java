/*
 * Fetches a metro-connexion route between a departure and an arrival station, for Paris by
 * default. parseResponse collects the <a>…/a> elements, with "=court" and "=detail" set as
 * excludes. Each element's value is built into a "#dl" detail link that is inserted after
 * successive "##" markers. The "Correspondance" paragraph is then stripped. getHeader always
 * yields an empty header. info and request are package-visible so the Lyon subclass can reset the
 * key and URL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MetroConnexionParisSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1;
	/**
	 * Package-visible, like request below, for MetroConnexionLyonRouteSource.
	 */
	SourceInfo info;
	ArgsInfo request;
	private ArticleSelector range;
	private SummaryFilter headerTags;
	private CellParser cellTags;
	private DateFilter messages;
	private AssetList store;
	private LinkExtractor linkExtractor;

	public MetroConnexionParisSource() {
		info = new SourceInfo("mc", "metro-connexion.org, Jean DUPONT\n", String.valueOf(ItemType.TEXT.ordinal()));

		// The first two names take the departure and arrival stations; the other three carry their
		// values inline.
		request = new ArgsInfo("http://www.metro-connexion.org/index.php?ville=paris", "x3", new String[] { "sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher" });

		range = new ArticleSelector(new String[] { "<div id=\"main", "<h1>" }, new String[] { "<div id=\"footer" });

		headerTags = new SummaryFilter(new String[] { "<td><a", "</a>" });

		cellTags = new CellParser(new String[] { "</p>", "</p>\n", "<h2", "#*<h2", "<br", "#*<br", "/h2>", "/h2>#*" }, new String[] { "<h2>" });

		messages = new DateFilter();

		store = new AssetList();

		linkExtractor = new LinkExtractor();
	}

	@Override
	public final String getUrl() {
		return this.request.getUrl();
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
	protected final String getHeader(String str) {
		// The header is empty whatever the input.
		return "";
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

	@Override
	public final String parseResponse(String str) {
		List markers;
		StringBuffer stringBuffer = new StringBuffer(str);
		HtmlScanner htmlScanner = new HtmlScanner(str);
		htmlScanner.setStartTag("<a");
		htmlScanner.setEndTag("/a>");
		htmlScanner.includeTags = true;
		ArrayList arrayList = new ArrayList(2);
		arrayList.add("=court");
		arrayList.add("=detail");
		htmlScanner.excludes = arrayList;
		ArrayList elements = htmlScanner.getElements();
		int position = 0;
		// Once no "##" marker is left, the remaining links are not inserted.
		for (int i = 0; i < elements.size() && position != -1; ++i) {
			Entry entry = (Entry) elements.get(i);
			String linkValue = entry.value;
			// The key plus "d" names the detail source: "mc" gives "mcd" and "mcl" gives "mcld".
			// The detail source drops that last character again when building its back-links.
			String template = "#dl {%s %u!!%0!!%1}".replace("%s", String.valueOf(this.info.getKey()) + "d");
			String withValue = new StringBuilder(String.valueOf(template))
					.append("#*Pour la description des changements, pressez Ctrl+Entrer#*").toString().replace("%u", linkValue);
			String[] args = super.args;
			// args[0] and args[1] are departure and arrival, so two arguments must have been set.
			String withDeparture = withValue.replace("%0", args[0]);
			String detailLink = withDeparture.replace("%1", args[1]);
			// each link goes after the next "##" marker
			position = stringBuffer.indexOf("##", position);
			if (position != -1) {
				position += 2;
				stringBuffer.insert(position, detailLink);
			}
		}
		str = stringBuffer.toString();
		markers = new ArrayList(1);
		markers.add("<p><span>Correspondance ");
		markers.add("</p>");
		// "<p><span>Correspondance " and "</p>" are passed to stripTags as the start and end
		// markers.
		return stripTags(str, markers);
	}
}
