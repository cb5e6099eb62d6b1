/*
 * Base source for metro-connexion detail pages. The URL has one %1 placeholder, and content runs
 * from the main div or "<h1>" to the Options heading or the footer. parseResponse inserts a
 * back-link line after every "##" marker in the page. The line names the route source key and the
 * departure and arrival arguments. info is package-visible so a subclass can change the key before
 * arguments are set.
 */
package unnamed;

import java.util.List;

public class MetroConnexionBaseSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1;
	/**
	 * Not private, so subclasses can reassign info.key.
	 */
	SourceInfo info;
	private ArgsInfo request;
	private ArticleSelector range;
	private SummaryFilter headerTags;
	private CellParser cellTags;
	private DateFilter messages;
	private AssetList store;
	private LinkExtractor linkExtractor;

	public MetroConnexionBaseSource() {
		info = new SourceInfo("mcd", "metro-connexion.org, Jean DUPONT\n");

		request = new ArgsInfo("http://www.metro-connexion.org/%1", "x4", new String[] { "%1" });

		range = new ArticleSelector(new String[] { "<div id=\"main", "<h1>" }, new String[] { "<h2>Options</h2>", "<div id=\"footer\"" });

		headerTags = new SummaryFilter(new String[] { "<a", "</a>" });

		cellTags = new CellParser(new String[] { "<h2", "#*#*<h2", "<br", "#*<br", "/h2>", "/h2>#*" }, new String[] { "<h2>" });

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
		StringBuffer stringBuffer = new StringBuffer(str);
		// The key must be at least one character long, or substring throws.
		String key = this.info.getKey();
		// the route source key is this key without its last character
		String template = "#ul {%s %0!!%1}".replace("%s", key.substring(0, key.length() - 1));
		String withHint = new StringBuilder(String.valueOf(template)).append("Pour revenir au parcours, pressez Ctrl+Entrer#*")
				.toString();
		// Reads args[1] and args[2], so at least three arguments must have been set; fewer throws
		// ArrayIndexOutOfBoundsException.
		String withDeparture = withHint.replace("%0", super.args[1]);
		// With "Nation" and "Bastille" as arguments, the line becomes "#ul {mc
		// Nation!!Bastille}Pour revenir au parcours, pressez Ctrl+Entrer#*".
		String backLink = withDeparture.replace("%1", args[2]);
		int i = 0;
		while (true) {
			i = stringBuffer.indexOf("##", i);
			if (i == -1) {
				break;
			}
			// Inserting just past the two marker characters keeps each "##" in place. The next
			// search resumes from there, through the inserted text.
			i += 2;
			stringBuffer.insert(i, backLink);
		}
		str = stringBuffer.toString();
		return str;
	}
}
