/*
 * A ListRules that also answers under the names that various sources use. The constructors hand
 * the marker arrays to ListRules and then point the alias fields at the very same lists. Dozens of
 * getters return one of those lists. Because the aliases share list objects, a change made to a
 * list shows under every name. Assigning a new list to one field leaves the others pointing at the
 * old one.
 */
package unnamed;

import java.util.List;

/**
 * Rules of a list of links, under the names the sources use for each list.
 */
public class LinkExtractor extends ListRules {
	private static final long serialVersionUID = 1L;

	/** Start markers (same list as startMarkers). */
	public List sectionStarts, openTags, first;
	/** End markers (same list as endMarkers). */
	public List sectionEnds, closeTags, second;
	/** Exclude patterns (same list as excludePatterns). */
	public List itemEnds, skipEnds;
	/**
	 * Both stay false unless the nested constructor sets nested.
	 */
	public boolean ordered, nested;

	public LinkExtractor() {
		this(null, null, null, null, null);
	}

	public LinkExtractor(String[] starts, String[] ends) {
		this(starts, ends, null, null, null);
	}

	public LinkExtractor(String[] starts, String[] ends, int limit) {
		// limit is set after delegation because the delegate constructor leaves it at 0, meaning
		// no limit.
		this(starts, ends, null, null, null);
		this.limit = limit;
	}

	/**
	 * nested: the start markers open nested blocks.
	 */
	public LinkExtractor(String[] starts, String[] ends, boolean nested) {
		this(starts, ends, null, null, null);
		this.nested = nested;
	}

	public LinkExtractor(String[] starts, String[] ends, String[] includes, String[] excludes) {
		this(starts, ends, includes, excludes, null);
	}

	public LinkExtractor(String[] starts, String[] ends, String[] includes, String[] excludes, String[] ids) {
		super(starts, ends, includes, excludes, ids);
		// The aliases are filled only after super has built the lists, so they never hold null in
		// place of a list.
		this.sectionStarts = this.openTags = this.first = this.startMarkers;
		this.sectionEnds = this.closeTags = this.second = this.endMarkers;
		this.itemEnds = this.skipEnds = this.excludePatterns;
	}

	public List getSectionStarts() { return sectionStarts; }
	public List getOpenTags() { return openTags; }
	public List getFirst() { return first; }
	public List startTags() { return startMarkers; }
	public List getStartTags() { return startMarkers; }
	public List getLabels() { return startMarkers; }
	public List getTitles() { return startMarkers; }
	public List getStops() { return startMarkers; }
	public List steps() { return startMarkers; }

	public List getSectionEnds() { return sectionEnds; }
	public List getCloseTags() { return closeTags; }
	public List getSecond() { return second; }
	public List endTags() { return endMarkers; }
	public List getEndTags() { return endMarkers; }
	public List getValues() { return endMarkers; }
	public List getDirections() { return endMarkers; }
	public List times() { return endMarkers; }

	/**
	 * The include patterns have no alias field, so these getters read includePatterns directly.
	 */
	public List getItemStarts() { return includePatterns; }
	public List getSkipStarts() { return includePatterns; }
	public List filters() { return includePatterns; }
	public List getAttrs() { return includePatterns; }
	public List getSuffixes() { return includePatterns; }
	public List getLinks() { return includePatterns; }
	public List getTimes() { return includePatterns; }
	public List temps() { return includePatterns; }

	public List getItemEnds() { return itemEnds; }
	public List getSkipEnds() { return skipEnds; }
	public List excludes() { return excludePatterns; }
	public List getSkips() { return excludePatterns; }
	public List getImages() { return excludePatterns; }
	public List getNotes() { return excludePatterns; }
	public List notes() { return excludePatterns; }
}
