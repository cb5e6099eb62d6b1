/*
 * Finds the metro station closest to an address. The address, city and optional postal code fill
 * the first three query names. parseResponse reads the table cells of the reply and follows the
 * href found in the fifth cell to a second page on the same site. It returns that page's text from
 * "<h1>" up to, but not including, "</ol>". If there are fewer than five cells, or either marker
 * is missing, the original response is returned instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GoogleMapClosestMetroSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1;
	private SourceInfo info;
	private ArgsInfo request;
	private ArticleSelector range;
	private SummaryFilter headerTags;
	private CellParser cellTags;
	private DateFilter messages;
	private AssetList store;
	private LinkExtractor linkExtractor;

	public GoogleMapClosestMetroSource() {
		info = new SourceInfo("gmm", "GoogleMap, m\u00e9tro le plus proche\n");

		// Seven names are listed; the first three take the arguments, the postal code being
		// optional (see setArguments). The charset is reused for the follow-up load in parseResponse.
		request = new ArgsInfo("http://geotact.ouvaton.org/index.php", "x1", new String[] { "adresse", "ville", "code_postal", "pays=France", "src_google=1", "src_yahoo=0", "src_bing=0" }, 3, "iso_8859-1");

		// Content is taken between "<tbody>" and "</tbody>".
		range = new ArticleSelector(new String[] { "<tbody>" }, new String[] { "</tbody>" });

		headerTags = new SummaryFilter();

		cellTags = new CellParser();

		messages = new DateFilter();

		store = new AssetList();

		// Links are read between "<a" and "</a>" with no filter, and any link containing
		// "aide.php" is excluded.
		linkExtractor = new LinkExtractor(new String[] { "<a" }, new String[] { "</a>" }, null, new String[] { "aide.php" });
	}

	/**
	 * Without the postal code, the third argument, it is sent empty.
	 */
	@Override
	public final void setArguments(String[] params) throws SourceException {
		// Only a two-element array is padded. For example, {"1 rue X", "Paris"} becomes {"1 rue
		// X", "Paris", ""}; any other length is passed through unchanged.
		super.setArguments(params.length == 2 ? new String[] { params[0], params[1], "" } : params);
	}

	@Override
	public final String getUrl() {
		return this.request.getUrl();
	}

	@Override
	public final String parseResponse(String str) {
		List asList;
		HtmlScanner htmlScanner = new HtmlScanner(str);
		htmlScanner.setStartTag("<td>");
		htmlScanner.setEndTag("</td>");
		htmlScanner.nested = false;
		ArrayList matches = htmlScanner.getMatches();
		// Index 4 must exist because the fifth cell carries the result link.
		if (matches.size() >= 5) {
			asList = Arrays.asList(new String[] { "<", ">" });
			stripTags((String) matches.get(1), asList);
			// Single quotes become double quotes first, so an href written as href='…' is read
			// like href="…".
			String attribute = HtmlScanner.getAttribute(((String) matches.get(4)).replace("'", "\""), "href");
			// follow the result link and keep the part from the title to the end of the list
			Document doc = new Document();
			// The relative href is joined to the site root and "&amp;" is turned into "&" before
			// loading.
			doc.load(new StringBuilder(String.valueOf("http://geotact.ouvaton.org/")).append(attribute).toString().replace("&amp;", "&"), null, "x4", new ArrayList(1), null, "", this.request.charset);
			// The body of the second page, not the first response, is what gets trimmed below.
			String body = doc.body;
			int start = body.indexOf("<h1>");
			if (start != -1) {
				int end = body.indexOf("</ol>", start);
				if (end != -1) {
					// The end index is exclusive, so "</ol>" itself is left out of the returned
					// text.
					return body.substring(start, end);
				}
			}
		}
		return str;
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
