/*
 * Builds a line-selection page for one RATP bus line. setArguments records the line code and
 * passes the request a "B"-prefixed copy. parseResponse later reads the two terminus names from
 * the fetched fragment and turns each scanned option element into two entries, one per direction.
 * Its error paths clear the result title and the message value before returning a formatted error.
 * The remaining methods hand out the configuration objects held in fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RATP - Temps de passage
 * <p>Lists the stops of a bus line in both directions.
 */
public final class RatpBusSource extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo				sourceInfo		= new SourceInfo("busratp", "RATP - Temps de passage", null, null, "busratpd");
	private ArgsInfo				requestConfig	= new ArgsInfo("http://www.ratp.fr/horaires/fr/ratp/bus", "x3", new String[] {
																	"busLigneServiceForm[line]", 							// %1
																	"busLigneServiceForm[service]=PP",
																	"submit=Valider" });
	/**
	 * Stays "61" unless setArguments receives exactly one argument; parseResponse uses it both in
	 * entry values and in the page title.
	 */
	private String					lineCode		= "61";									// default code
	private ArticleSelector			htmlFilter	= new ArticleSelector(new String[] { "alt=\"Ligne" }, new String[] { "</select>" });
	private SummaryFilter				headerParser	= new SummaryFilter();
	private CellParser				cellParser	= new CellParser();
	/**
	 * Declared as DateFilter but holds a DefaultResultHolder; parseResponse writes its value field
	 * directly.
	 */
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
	@Override
	public final String parseResponse(String content) {
		final String KEY1 = "</span>";

		String stopPointA, stopPointR, stopPoints;
		// The text before the first "</span>" must hold both terminus names, for example "Alpha /
		// Beta</span>" gives "Alpha" and "Beta" after the split and trims below.
		int spanEnd = content.indexOf(KEY1);
		if (spanEnd ==  -1) {
			resultHolder.title = null;
			messageParser.value = "";
			return formatError("error.ratp");
		}
		stopPoints = content.substring(0, spanEnd).trim();
		String[] stops = stopPoints.split("/");
		// Exactly two parts are required, so a missing "/" or a name that itself contains "/"
		// takes the error path.
		if (stops.length != 2) {
			resultHolder.title = null;
			messageParser.value = "";
			return formatError("error.ratp");
		}
		stopPointA = stops[0].trim();
		stopPointR = stops[1].trim();
		//scan option
		HtmlScanner scanner = new HtmlScanner(content);
		scanner.setStartTag("<option");
		scanner.setEndTag("</option>");
		scanner.trimValues = true;
		ArrayList lines = scanner.scan();
		// Delimiters handed to stripTags to get each option's display title.
		List tags = Arrays.asList(new String[] { "<", ">" });
		String title, value, code;
		// Reset before entries are added so a previous error or run leaves no stale value.
		messageParser.value = "";

		for (int i=0; i<lines.size(); i++) {
			code = (String) lines.get(i);
			value = HtmlScanner.getAttribute(code, "value");
			// With line "61" and option value "123" this gives "B61/123", and the two entries
			// below get "B61/123/A" and "B61/123/R".
			value = "B" + lineCode + "/" + value;
			title = stripTags(code, tags);
			addEntry(title + ", vers " + stopPointA, value + "/" + "A");
			addEntry(title + ", vers " + stopPointR, value + "/" + "R");
		}
		// For the example above the page title is "Ligne 61 Alpha - Beta".
		return renderPage("Ligne " + lineCode + " " + stopPointA + " - " + stopPointR);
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
		// The caller's array is changed in place, so "61" reaches super as "B61" while lineCode
		// keeps the bare "61" used to build entry values.
		if (args.length == 1) {
			lineCode = args[0];
			args[0] = "B" + lineCode;
		}
		super.setArguments(args);
	}
}
