/*
 * Replacement pairs and headings for a page. ContentRenderer's applyPairs reads the replacement
 * list two at a time, so its size must be even.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Replacements applied to the text of a page: a list alternating a text and its replacement.
 */
public class CleanupRules implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Text, replacement, text, replacement... */
	public List replacements;
	/** Headings given with the replacements (such as "<h2"). */
	public List headings;

	public CleanupRules() {
		this(null, null);
	}

	public CleanupRules(String[] replacements) {
		this(replacements, null);
	}

	public CleanupRules(String[] replacements, String[] headings) {
		// Null arrays give empty lists, so getReplacements never returns null.
		this.replacements = CharsetRules.list(replacements);
		this.headings = CharsetRules.list(headings);
	}
}
