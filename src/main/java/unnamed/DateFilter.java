/*
 * Holds one message list and one title, each under many field names. Every constructor ends in the
 * array one, which builds the list with CharsetRules.list and hands that same object to all ten
 * list fields. The title constructor then sets the five string fields to one value. emptyText and
 * fallback are separate fields, both starting empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Messages of a source's result page: the marker/message pairs of a page that holds no result,
 * the title put on top of the next page built, and the text returned when nothing is found.
 */
public class DateFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Marker, message, marker, message... (one list under every name). */
	public List items, itemMarkers, patterns, titleRules, dateMarkers, entries, messages, values, markers, lines;
	/** Title of the next page built, null when there is none (one value under every name). */
	public String title, value, text, prefix, pattern;
	/** Text returned when nothing is found. */
	public String emptyText = "", fallback = "";

	public DateFilter() {
		this((String[]) null);
	}

	public DateFilter(String title) {
		this((String[]) null);
		this.title = this.value = this.text = this.prefix = this.pattern = title;
	}

	public DateFilter(String[] messages) {
		// Changing the list shows under every name, but reassigning one field breaks the aliasing.
		this.items = this.itemMarkers = this.patterns = this.titleRules = this.dateMarkers = this.entries = this.messages = this.values = this.markers = this.lines = CharsetRules.list(messages);
	}
}
