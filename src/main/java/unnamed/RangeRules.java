/*
 * Serializable holder of start and end marker lists built by CharsetRules.list. Each list sits
 * under two field names that point to one object, so changing the list through either name shows
 * in both. Reassigning one field does not update its twin.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Markers of the part of a page a source keeps: it starts at a start marker and ends at an end
 * marker.
 */
public class RangeRules implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Start markers (one list under both names). */
	public List startMarkers, startTags;
	/** End markers (one list under both names). */
	public List endMarkers, endTags;
	/** Stop at the first end marker found. */
	public boolean stopOnMatch;

	public RangeRules() {
		this(null, null);
	}

	public RangeRules(String[] starts, String[] ends) {
		this.startMarkers = this.startTags = CharsetRules.list(starts);
		this.endMarkers = this.endTags = CharsetRules.list(ends);
	}

	public List getStartMarkers() {
		return startMarkers;
	}

	public List getEndMarkers() {
		return endMarkers;
	}

	public List getStartTags() {
		return startTags;
	}

	public List getEndTags() {
		return endTags;
	}
}
