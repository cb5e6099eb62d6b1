/*
 * Exposes one list of start/end markers under many getter names, so sources written against
 * different names all read the same list. Every getter returns the field itself, and both setters
 * replace it.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Start/end marker pairs of the parts removed from a page, under the names the sources use.
 */
public class SummaryFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Marker pairs: start, end, start, end... */
	public List markers;

	public SummaryFilter() {
		this(null);
	}

	public SummaryFilter(String[] markers) {
		// CharsetRules.list converts the array; the no-argument constructor passes null through
		// it.
		this.markers = CharsetRules.list(markers);
	}

	public List getLines() { return markers; }
	public List getMarkers() { return markers; }
	public List tags() { return markers; }
	public List getValues() { return markers; }
	public List getPatterns() { return markers; }
	public List select() { return markers; }
	public List get() { return markers; }
	public List getFilters() { return markers; }
	public List getBoundaries() { return markers; }
	public List markers() { return markers; }

	public void setItems(List markers) {
		this.markers = markers;
	}

	public void setIgnored(List markers) {
		this.markers = markers;
	}
}
