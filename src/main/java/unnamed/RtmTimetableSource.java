/*
 * Builds a line-selection page for one RTM line. setArguments normalises the line code in the
 * caller's array, and the request URL carries it in the %1 slot. parseResponse first requires a
 * "<strong>…</strong>" pair. It then reads two "Destination >" option texts as the direction
 * names. Next it scans the option elements: options with value "#" act as separators and switch
 * the direction label, and every other option becomes an entry. Any missing marker, or fewer than
 * three options, goes through errorResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RTM - Temps de passage
 * <p>Lists the stops of a line in both directions.
 */
public final class RtmTimetableSource extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo				sourceInfo		= new SourceInfo("busrtm", "RTM - Temps de passage", null, null, "busrtmd");
	/**
	 * The ln query value in the URL is the %1 slot that the params array also names.
	 */
	private ArgsInfo				requestConfig	= new ArgsInfo("http://www.rtm.fr/horaires-en-temps-reel-1?ln=%1", "x4", new String[]{ "%1" });
	/**
	 * Left empty unless setArguments receives exactly one argument, which makes the page title
	 * read "Ligne  " followed by the directions.
	 */
	private String					lineCode		= "";									// default code
	private ArticleSelector			htmlFilter	= new ArticleSelector(new String[] { "<h3>" }, new String[] { "#</select>" });
	private SummaryFilter				headerParser	= new SummaryFilter();
	private CellParser				cellParser	= new CellParser();
	private DateFilter					messageParser	= new DefaultResultHolder();
	private AssetList					resultHolder	= new AssetList();
	private LinkExtractor			timeTableHolder	= new LinkExtractor();

	//-- Source --
	@Override
	public final SourceInfo getSourceInfo() {
		return sourceInfo;
	}
	@Override
	public final ArgsInfo getRequestConfig() {
		return requestConfig;
	}
	@Override
	public final ArticleSelector getHtmlFilter() {
		return htmlFilter;
	}
	@Override
	public final DateFilter getMessageParser() {
		return messageParser;
	}
	@Override
	public final AssetList getResultHolder() {
		return resultHolder;
	}
	@Override
	public final LinkExtractor getTimeTableHolder() {
		return timeTableHolder;
	}
	@Override
	public final String getResultTitle() {
		return resultHolder.getTitle();
	}
	@Override
	public final String getUrl() {
		return requestConfig.getUrl();
	}
	@Override
	public final List getParams() {
		return requestConfig.params;
	}
	@Override
	public final String getPath() {
		return requestConfig.url;
	}
	@Override
	public final List getFilters() {
		return headerParser.getFilters();
	}
	@Override
	public final List getTags() {
		return cellParser.cells;
	}
	@Override
	public final List getRuleValues() {
		return messageParser.values;
	}
	@Override
	public final int getMaxDepth() {
		return requestConfig.maxDepth;
	}
	/**
	 * Shared by every failure path; it clears the result title and message value so no partial
	 * result is shown.
	 */
	private String errorResult() {
		resultHolder.title = null;
		messageParser.value = "";
		return formatError("error.rtm");
	}
	@Override
	public final String parseResponse(String content) {
		String line1, line2;
		int index, start, firstEnd, secondEnd;
		index = content.indexOf("<strong>");
		if (index ==  -1) {
			return errorResult();
		}
		// Adds the 8 characters of "<strong>" so the closing tag is searched after it; the text
		// inside is never used, only its position.
		index = index + 8;
		index = content.indexOf("</strong>", index);
		if (index ==  -1) {
			return errorResult();
		}
		start = content.indexOf("Destination >", index);
		if (start ==  -1) {
			return errorResult();
		}
		// Adds the 13 characters of "Destination >", so "Destination > Alpha </option>" yields
		// "Alpha" after trimming.
		start = start + 13;
		firstEnd = content.indexOf("</option>", start);
		if (firstEnd ==  -1) {
			return errorResult();
		}
		line1 = content.substring(start, firstEnd).trim();
		// opposite direction
		start = content.indexOf("Destination >", firstEnd);
		if (start ==  -1) {
			return errorResult();
		}
		start = start + 13;
		// This search starts after firstEnd, so it finds the second destination rather than the
		// first again.
		secondEnd = content.indexOf("</option>", start);
		if (secondEnd ==  -1) {
			return errorResult();
		}
		line2 = content.substring(start, secondEnd).trim();

		//scan option
		HtmlScanner scanner = new HtmlScanner(content);
		scanner.setStartTag("<option");
		scanner.setEndTag("</option>");
		scanner.trimValues = true;
		ArrayList lines = scanner.scan();
		List tags = Arrays.asList(new String[] { "<", ">" });
		String title, value, code, line = line1;
		messageParser.value = "";
		boolean r1 = true;
		// With two or fewer options there cannot be two directions plus separators, so the result
		// is an error.
		if (lines.size() <= 2) {
			return errorResult();
		}
		for (int i=0; i<lines.size(); i++) {
			code = (String) lines.get(i);
			value = HtmlScanner.getAttribute(code, "value");
			// Spaces become "+", so a value "12 A" is stored as "12+A".
			value = value.replace(" ", "+");
			// Given the options [#, s1, s2, #, s3], the first "#" only clears r1, so s1 and s2 are
			// labelled with line1, and the second "#" switches the label so s3 gets line2.
			if (value.equals("#")) {// separator
				if (r1) {
					r1 = false; continue;
				}
				else {
					line = line2; continue;
				}
			}
			title = stripTags(code, tags);
			// The entry value is the option value alone; the direction shows only in the title.
			addEntry(title + ", vers " + line, value);
		}
		// For line "1M" the title reads "Ligne 1M Alpha - Beta".
		return renderPage("Ligne " + lineCode + " " + line1 + " - " + line2);
	}
	//-/ Source --

	//-- Timetable --
	@Override
	public final List getTitleFilters() {
		return timeTableHolder.getTitleFilters();
	}
	@Override
	public final List getLinkFilters() {
		return timeTableHolder.getLinkFilters();
	}
	@Override
	public final List getItemFilters() {
		return timeTableHolder.getItemFilters();
	}
	@Override
	public final List getImageFilters() {
		return timeTableHolder.getImageFilters();
	}
	//-/ Timetable --

	@Override
	public final void setArguments(String[] args) throws SourceException {
		// Only a single argument is normalised, for example "b1 " becomes "B1"; it is written back
		// so the request uses the normalised code.
		if (args.length == 1) {
			lineCode = args[0].toUpperCase().trim();
			args[0] = lineCode;
		}
		super.setArguments(args);
	}
}
