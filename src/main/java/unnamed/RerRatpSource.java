/*
 * Lists RER stops for one line from the RATP schedule site. setArguments normalizes the line
 * letter into currentLine, which parseResponse later uses in stop codes and the title.
 * parseResponse reads the two terminus names from the page heading. It turns each <option> into
 * two entries, one per direction, and renders a titled page. A malformed heading clears
 * store.current and the message text and returns the "error.ratp" error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RerRatpSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1;
	private SourceInfo info;
	private ArgsInfo request;
	private String currentLine;
	private ArticleSelector range;
	private SummaryFilter headerTags;
	private CellParser cellTags;
	private DateFilter messages;
	private AssetList store;
	private LinkExtractor linkExtractor;

	public RerRatpSource() {
		this.info = new SourceInfo("rerratp", "RATP - horaires RER", null, null, "rerratpd");

		this.request = new ArgsInfo("http://www.ratp.fr/horaires/fr/ratp/rer/choix-arret-direction/R%1", "x4", new String[] { "%1" });

		// "A" stays the line unless setArguments receives exactly one argument.
		this.currentLine = "A";
		this.range = new ArticleSelector(new String[] { "alt=\"Ligne" }, new String[] { "</select>" });

		this.headerTags = new SummaryFilter();

		this.cellTags = new CellParser();

		this.messages = new DefaultResultHolder();

		this.store = new AssetList();

		this.linkExtractor = new LinkExtractor();
	}

	@Override
	public final void setArguments(String[] args) throws PageProcessException {
		// Only a single argument is normalized, and it is written back into the array. For " b ",
		// the superclass receives "B" and currentLine becomes "B".
		if (args.length == 1) {
			this.currentLine = args[0].toUpperCase().trim();
			args[0] = this.currentLine;
		}
		super.setArguments(args);
	}

	@Override
	public final String getUrl() {
		return this.request.getUrl();
	}

	@Override
	public final String parseResponse(String html) {
		// Each of the three failure paths below resets the same two fields before returning the
		// error.
		int index = html.indexOf("</span>");
		if (index == -1) {
			this.store.current = null;
			this.messages.text = "";
			return formatError("error.ratp");
		}
		// Searching from index + 5 starts inside the first "</span>", so the second occurrence is
		// found.
		int headingEnd = html.indexOf("</span>", index + 5);
		if (headingEnd == -1) {
			this.store.current = null;
			this.messages.text = "";
			return formatError("error.ratp");
		}
		// the heading holds both terminus names separated by "/"
		String heading = html.substring(0, headingEnd).trim();
		// The heading "Nord</span><span>Ouest / Sud" becomes "Nord - Ouest / Sud", which splits
		// into "Nord - Ouest " and " Sud" before trimming.
		String[] termini = heading.replace("</span><span>", " - ").split("/");
		// Exactly one "/" is required; none, or more than one, is treated as an error.
		if (termini.length != 2) {
			this.store.current = null;
			this.messages.text = "";
			return formatError("error.ratp");
		}
		String firstTerminus = termini[0].trim();
		String secondTerminus = termini[1].trim();
		HtmlScanner htmlScanner = new HtmlScanner(html);
		htmlScanner.setStartTag("<option");
		htmlScanner.setEndTag("</option>");
		htmlScanner.includeTags = true;
		ArrayList options = htmlScanner.getMatches();
		index = 0;
		List tags = Arrays.asList(new String[] { "<", ">" });
		// Cleared before any entries are added for this page.
		this.messages.text = "";
		while (index < options.size()) {
			String option = (String) options.get(index);
			String attribute = HtmlScanner.getAttribute(option, "value");
			// On line B, the value "Gare du Nord" gives the code "RB/Gare+du+Nord".
			String stopCode = new StringBuilder("R").append(this.currentLine).append("/").append(attribute.replace(" ", "+")).toString();
			String stopName = stripTags(option, tags);
			// "/A" is paired with the first terminus and "/R" with the second.
			addEntry(stopName + ", vers " + firstTerminus, stopCode + "/A");
			addEntry(stopName + ", vers " + secondTerminus, stopCode + "/R");
			index++;
		}
		// The title reads, for example, "Ligne B Nord - Ouest - Sud", with the first terminus
		// already holding the joined span text.
		return renderPage("Ligne " + this.currentLine + " " + firstTerminus + " - " + secondTerminus);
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
