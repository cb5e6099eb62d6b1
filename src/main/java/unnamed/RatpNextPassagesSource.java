/*
 * Shows the next departures at one RATP stop. setArguments appends the first argument to whatever
 * URL requestConfig currently returns, so the stop code becomes part of the request path.
 * parseResponse finds the line label in the first span and the text after "Direction : ". From
 * these it adds one entry whose value is that same argument. It returns the content unchanged, so
 * the entry is its only effect on state. The other methods expose the configuration fields.
 */
package unnamed;

import java.util.List;

/**
 * RATP - Temps de passage
 * <p>Next departures at a stop; the stop code given as argument is appended to the URL.
 */
public final class RatpNextPassagesSource extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;

	/**
	 * Item type and subtype are passed as the string form of their enum ordinals.
	 */
	private SourceInfo				sourceInfo		= new SourceInfo("busratpd", "RATP - Temps de passage\n", String.valueOf(ItemType.FLASH.ordinal()), String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));
	/**
	 * The last argument names the character set, ISO-8859-1.
	 */
	private ArgsInfo				requestConfig	= new ArgsInfo("http://www.ratp.fr/horaires/fr/ratp/bus/prochains_passages/PP/", "x4", null, 0, "iso-8859-1");
	private ArticleSelector			htmlFilter	= new ArticleSelector(new String[] { "<div class=\"line_details" }, new String[] { "</table>" });
	/**
	 * Header cells are delimited by "<th " and "</th>".
	 */
	private SummaryFilter				headerParser	= new SummaryFilter(new String[] { "<th ", "</th>" });
	/**
	 * Both "<td>" and "<td> " (with a trailing space) are listed as cell markers.
	 */
	private CellParser				cellParser	= new CellParser(new String[] { "<td>", "<td> " });
	private DateFilter					messageParser	= new DateFilter(new String[] { "Votre demande n", "Cet arr\u00eat n'existe pas.", "Choisissez votre ligne", "Cet arr\u00eat n'existe pas." });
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
		String title;
		int start;
		int end;
		String direction;
		// args[0] is read only when both markers are found, and then at least one argument must
		// have been set.
		String args[] = super.args;

		// line number
		start = content.indexOf("<span>");
		end = content.indexOf("</span>");
		if (start != -1 && end != -1) {
			// Skips the 6 characters of "<span>", so "<span>Bus 38</span>" yields "Bus 38".
			title = content.substring(start + 6, end);
			// destination
			start = content.indexOf("Direction : ", end);
			// indexOf treats a negative start as 0, so end may be found even when start is -1; the
			// combined check below rejects that case.
			end = content.indexOf("</span>", start);
			if (start != -1 && end != -1) {
				// Skips the 12 characters of "Direction : ", so "Direction : Alpha</span>" yields
				// "Alpha" and the entry title becomes "Bus 38, Alpha".
				direction = content.substring(start + 12, end);
				resultHolder.addEntry("busratpd", title + ", " + direction, args[0]);
			}
		}
		// The content is returned as received; parsing only records the entry.
		return content;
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
		// With the base URL ".../PP/" and argument "1234" the request goes to ".../PP/1234"; with
		// no arguments the URL is left as it is.
		if (args.length > 0) {
			String path = requestConfig.getUrl();
			requestConfig.setUrl(path + args[0]);
		}
		super.setArguments(args);
	}
}
