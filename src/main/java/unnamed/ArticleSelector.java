/*
 * Start and end marker lists of a RangeRules, also reachable under alias fields. The aliases are
 * bound in the constructor to the same list objects, so if startMarkers or endMarkers is later
 * replaced, the aliases still hold the old lists.
 */
package unnamed;

import java.util.List;

/**
 * Start and end markers of a page part, under the names the sources use for them.
 */
public class ArticleSelector extends RangeRules {
	private static final long serialVersionUID = 1L;

	/** Start markers (same list as startMarkers). */
	public List starts, first;
	/** End markers (same list as endMarkers). */
	public List ends, second;

	public ArticleSelector() {
		this(null, null);
	}

	public ArticleSelector(String[] starts, String[] ends) {
		super(starts, ends);
		// Aliases are taken after super has built the lists, so they start as the very same
		// objects.
		this.starts = this.first = this.startMarkers;
		this.ends = this.second = this.endMarkers;
	}

	public List getStarts() {
		return starts;
	}

	public List getFirst() {
		return first;
	}

	public List getEnds() {
		return ends;
	}

	public List getSecond() {
		return second;
	}
}
