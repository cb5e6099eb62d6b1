/*
 * Exposes the same single marker list as SummaryFilter under fewer names. Both getters return the
 * field itself and both setters replace it, so a caller that kept the old list does not see the
 * replacement.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Start/end marker pairs of the parts removed from a page.
 */
public class TextRules implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Marker pairs: start, end, start, end... */
	public List markers;

	public TextRules() {
		this(null);
	}

	public TextRules(String[] markers) {
		this.markers = CharsetRules.list(markers);
	}

	public List getMarkers() {
		return markers;
	}

	public List getPatterns() {
		return markers;
	}

	public void setMarkers(List markers) {
		this.markers = markers;
	}

	public void setPatterns(List markers) {
		this.markers = markers;
	}
}
