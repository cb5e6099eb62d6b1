/*
 * Adapts a financial page to the Source contract: the constructor creates one helper of each kind,
 * and almost every getter just forwards to one of them, so callers reach the request, markers and
 * filters through this object. The real work is in parseResponse. It takes a date and a time from
 * the first two "date" spans and turns every ten-cell table row into one entry through addEntry.
 * It then renders the page from the item parser's value, and only after that sets the heading. A
 * missing marker clears the text override and returns the item parser's fallback instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Source de Boursorama
 *
 */

public class BoursoramaSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	public SourceInfo sourceInfo;
	public ArgsInfo request;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public BoursoramaSource() {
		// The item type is stored as the decimal string of the LIST_CUSTOM ordinal, so reordering
		// that enum changes this value.
		this.sourceInfo = new SourceInfo("", "Boursorama", String.valueOf(ItemType.LIST_CUSTOM.ordinal()), null, "");
		// Null parameter list and a repeat count of 0, which getRequestRepeat reports as is.
		this.request = new ArgsInfo("", "x4", null, 0);

		this.pageFilter = new ArticleSelector();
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
	@Override public final List getTagStarts() { return cleaner.getOpenTags(); }
	@Override public final List getTagEnds() { return cleaner.getCloseTags(); }
	@Override public final List getSkipWords() { return cleaner.getSkipStarts(); }
	@Override public final List getExcludeWords() { return cleaner.getSkipEnds(); }
	@Override public final SourceInfo getSourceInfo() { return this.sourceInfo; }
	@Override public final ArticleSelector getPageFilter() { return this.pageFilter; }
	@Override public final LinkExtractor getCleaner() { return this.cleaner; }
	@Override public final DateFilter getItemParser() { return this.itemParser; }
	@Override public final ArgsInfo getRequest() { return this.request; }
	@Override public final AssetList getTextParser() { return this.textParser; }

	@Override
	public final List getExtraFilters() {
		// Built fresh on each call by Arrays.asList, so the list has a fixed size and rejects add
		// or remove.
		return Arrays.asList("[modifier", "]");
	}

	@Override
	public final String parseResponse(String array) {

		// Each of the six marker searches below fails the same way: overrideText is cleared and
		// the fallback string is returned before any entry is added.
		int posL = array.indexOf("<span class=\"date");
		if (posL == -1) {
			this.textParser.overrideText = null;
			return this.itemParser.fallback;
		}

		int posR = array.indexOf("</span>", posL);
		if (posR == -1) {
			this.textParser.overrideText = null;
			return this.itemParser.fallback;
		}

		String part = array.substring(posL, posR);
		String date = HtmlTableParser.extractValue(part, new String[]{ "<", ">" });

		// The second date span is searched from the end of the first, so the same span is not read
		// twice; its value is taken as the time.
		posL = array.indexOf("<span class=\"date", posR);
		if (posL == -1) {
			this.textParser.overrideText = null;
			return this.itemParser.fallback;
		}

		posR = array.indexOf("</span>", posL);
		if (posR == -1) {
			this.textParser.overrideText = null;
			return this.itemParser.fallback;
		}

		part = array.substring(posL, posR);
		String time = HtmlTableParser.extractValue(part, new String[]{ "<", ">" });

		// The table body is searched from the start of the page, not after the spans, and the
		// slice stops just before "</table>".
		posL = array.indexOf("<tbody>");
		if (posL == -1) {
			this.textParser.overrideText = null;
			return this.itemParser.fallback;
		}

		posR = array.indexOf("</table>", posL);
		if (posR == -1) {
			this.textParser.overrideText = null;
			return this.itemParser.fallback;
		}

		part = array.substring(posL, posR);

		ArrayList<String> items = HtmlTableParser.parseCells(part);
		int i = 0;
		// The string now holds the " time, le date" suffix that is appended to the title below.
		array = " " + time + ", le " + date;
		// Integer division drops a trailing partial row: 25 cells give 2 rows and the last 5 cells
		// are ignored.
		int size = items.size() / 10;

		// Each row spans 10 cells; keep cells 1, 3 and 4 of each row
		while (i < size) {
			// posL is one past the row's last index. For i = 1 it is 20, so cells 11, 13 and 14
			// are joined as "c11 c13, c14", and the row number i is passed as the second argument.
			posL = 10 * (i + 1);
			part = items.get(posL - 9) + " " + items.get(posL - 7) + ", " + items.get(posL - 6);
			addEntry(part, String.valueOf(i), "");
			i++;
		}

		// The page is rendered from the value; the heading is set after it.
		part = renderPage(this.itemParser.value);
		// After rendering, summary is cleared and the heading becomes the source title followed by
		// both dates.
		this.sourceInfo.summary = "";
		this.itemParser.title = this.sourceInfo.getTitle() + array;

		// Returns the rendered page; the title set just above is not part of this string.
		return part;
	}
}
