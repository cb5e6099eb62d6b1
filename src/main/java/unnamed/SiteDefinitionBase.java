/*
 * Holds a page source's configuration in public fields that subclasses fill after super(), and
 * hands it to the engine through the getter hooks. setArguments is routed through
 * processCommandLine, so a subclass override can adjust request before the inherited argument
 * check runs. Two getters reassign fields before returning. getCharsetRules sets charset from
 * encoding, and getRangeRules sets the marker lists from the tag lists, so later changes to those
 * fields are picked up on the next call. Hooks with no backing field return a fresh empty list, an
 * empty prefix or the text unchanged.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page of a site, fetched from the request template (%1 is the argument), cut between the page
 * filter's tags and cleared of the list parser's start and end pairs. The subclasses set these
 * after super().
 */
public abstract class SiteDefinitionBase extends ContentRenderer implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * pageInfo starts as this same object, so a change made through either field shows in both
	 * until one of them is reassigned.
	 */
	public SourceInfo sourceInfo = new SourceInfo(null, null);
	/** Same description as sourceInfo. */
	public SourceInfo pageInfo = sourceInfo;
	/**
	 * Default request with the bare %1 template and one argument; getArgCount reads its argCount
	 * and getRequestBody returns its url.
	 */
	public ArgsInfo request = new ArgsInfo("%1", "x4", new String[] { "%1" }, 1);
	public RangeRules pageFilter = new RangeRules();
	public TextRules listParser = new TextRules();

	private ListRules listRules = new ListRules();
	private DateFilter results = new DefaultResultHolder();
	private AssetList assets = new AssetList();

	/**
	 * Checks the arguments; a subclass may adapt the request to them first.
	 */
	public void processCommandLine(String[] args) throws ParseException {
		// This calls ContentRenderer's version directly: calling this.setArguments here would
		// re-enter processCommandLine and never return.
		super.setArguments(args);
	}

	@Override
	public void setArguments(String[] params) throws ParseException {
		processCommandLine(params);
	}

	public String getSiteUrl() { return request.buildUrl(); }

	public CharsetRules getCharsetRules() {
		// This is assigned on every call, so an encoding a subclass sets after construction still
		// reaches the engine as charset.
		request.charset = request.encoding;
		return request;
	}

	public RangeRules getRangeRules() {
		pageFilter.startMarkers = pageFilter.startTags;
		pageFilter.endMarkers = pageFilter.endTags;
		return pageFilter;
	}

	public SourceInfo getSourceInfo() { return sourceInfo; }
	public int getArgCount() { return request.argCount; }
	public List getFilters() { return listParser.getPatterns(); }
	public ListRules getListRules() { return listRules; }
	/**
	 * Each call builds a new empty list, so nothing a caller adds to it persists.
	 */
	public List getStartTags() { return new ArrayList(); }
	public List getEndTags() { return new ArrayList(); }
	public List getIncludes() { return new ArrayList(); }
	public List getExcludes() { return new ArrayList(); }
	public List getReplacements() { return new ArrayList(); }
	public DateFilter getDateFilter() { return results; }
	public AssetList getAssets() { return assets; }
	public List getErrorMarkers() { return new ArrayList(); }
	public List getHeaderList() { return new ArrayList(); }
	public String getRequestBody() { return request.url; }
	public String getPrefix() { return ""; }
	public String transform(String text) { return text; }
}
