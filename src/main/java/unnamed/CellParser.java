/*
 * Replacement list reachable under ten alias names, all bound to one modifiable list built from
 * the constructor's array, plus a separate list of headings. Null arrays give empty lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Replacements applied to the text of a page (a list alternating a text and its replacement),
 * under the names the sources use for it.
 */
public class CellParser implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Text, replacement, text, replacement... (one list under every name). */
	public List filters, markers, tags, items, cellMarkers, labels, cellTags, cells, suggestionMarkers, values;
	/** Headings given with the replacements (such as "<h2"). */
	public List headings;

	public CellParser() {
		this(null, null);
	}

	public CellParser(String[] replacements) {
		this(replacements, null);
	}

	public CellParser(String[] replacements, String[] headings) {
		// One list object is shared, so a change made through any name is seen through every
		// other.
		this.filters = this.markers = this.tags = this.items = this.cellMarkers = this.labels = this.cellTags = this.cells = this.suggestionMarkers = this.values = CharsetRules.list(replacements);
		this.headings = CharsetRules.list(headings);
	}
}
