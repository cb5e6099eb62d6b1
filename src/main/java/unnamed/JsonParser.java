/*
 * A small recursive JSON reader that walks one cursor, index, over the string. It has two walkers
 * for particular answers. parse and toText each call read once and then walk the resulting maps
 * and lists through get, list and text. Those helpers turn a wrong type or a missing key into
 * null, an empty list or "", so absent fields give empty text instead of exceptions. read advances
 * index and nothing resets it, so a second call on the same instance starts where the first
 * stopped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the JSON answers of the music search (parse) and of the directions service (toText).
 * Objects become maps, arrays lists, and numbers, booleans and null their text.
 */
public final class JsonParser {

	private String json;

	private int index = 0;

	public JsonParser(String json) {
		this.json = json;
	}

	/**
	 * The tracks of "data": title, artist name, album title and the preview address, or the page
	 * of the track when there is no preview.
	 */
	public JsonResult parse() {
		JsonResult result = new JsonResult();
		// A missing or non-array "data" gives an empty list, so the result has no items.
		List data = list(get(read(), "data"));
		for (int i = 0; i < data.size(); i++) {
			JsonItem item = new JsonItem();
			item.title = text(get(data.get(i), "title"));
			item.artist = text(get(get(data.get(i), "artist"), "name"));
			item.album = text(get(get(data.get(i), "album"), "title"));
			item.link = text(get(data.get(i), "preview"));
			// An empty or missing preview falls back to the track's page link.
			if (item.link.equals("")) {
				item.link = text(get(data.get(i), "link"));
			}
			result.items.add(item);
		}
		return result;
	}

	/**
	 * The route of the first directions answer: for each leg its addresses, distance and duration,
	 * then its numbered steps, one a line; "" when there is no route.
	 */
	public String toText() {
		StringBuffer text = new StringBuffer();
		List routes = list(get(read(), "routes"));
		// Only the first route is read; with no routes the legs list is empty and the text stays
		// "".
		List legs = list(routes.isEmpty() ? null : get(routes.get(0), "legs"));
		for (int i = 0; i < legs.size(); i++) {
			Object leg = legs.get(i);
			text.append(line(text(get(leg, "start_address")) + " - " + text(get(leg, "end_address"))));
			text.append(line(text(get(get(leg, "distance"), "text")) + ", " + text(get(get(leg, "duration"), "text"))));
			List steps = list(get(leg, "steps"));
			for (int j = 0; j < steps.size(); j++) {
				// Steps are numbered from 1 within each leg, e.g. "1. Turn left (200 m)".
				text.append(line((j + 1) + ". " + text(get(steps.get(j), "html_instructions"))
						+ " (" + text(get(get(steps.get(j), "distance"), "text")) + ")"));
			}
		}
		return text.toString();
	}

	/** A line in both modes: the paragraph tags are removed in text mode, "#*" in HTML mode. */
	private static String line(String text) {
		return "<p>" + text + "</p>#*";
	}

	private static Object get(Object object, String key) {
		// Gives null for a non-object or a missing key, so chained calls such as get(get(x,
		// "artist"), "name") never throw.
		return (object instanceof Map) ? ((Map) object).get(key) : null;
	}

	private static List list(Object value) {
		// A non-list value becomes a new empty list, so loops over it do nothing.
		return (value instanceof List) ? (List) value : new ArrayList();
	}

	private static String text(Object value) {
		return (value == null) ? "" : value.toString();
	}

	/**
	 * The value that starts at the current index; the index is left after it.
	 */
	private Object read() {
		skipSpaces();
		char c = this.json.charAt(this.index);
		// Objects and arrays share one loop, and c remembers which bracket opened it.
		if ((c == '{') || (c == '[')) {
			Map object = new HashMap();
			List array = new ArrayList();
			this.index++;
			skipSpaces();
			// An empty container is closed at once by consuming its bracket.
			if ("}]".indexOf(this.json.charAt(this.index)) != -1) {
				this.index++;
			} else {
				do {
					Object value = read();
					if (c == '{') {
						skipSpaces();
						// For an object, the first read gives the key; skipping spaces and
						// stepping over one character passes the ':' before the value is read.
						this.index++;
						object.put(value, read());
					} else {
						array.add(value);
					}
					skipSpaces();
				} while (this.json.charAt(this.index++) == ',');
			}
			return (c == '{') ? (Object) object : array;
		}
		if (c == '"') {
			StringBuffer value = new StringBuffer();
			for (this.index++; this.json.charAt(this.index) != '"'; this.index++) {
				c = this.json.charAt(this.index);
				if (c == '\\') {
					c = this.json.charAt(++this.index);
					if (c == 'u') {
						c = (char) Integer.parseInt(this.json.substring(this.index + 1, this.index + 5), 16);
						this.index += 4;
					} else if ("bfnrt".indexOf(c) != -1) {
						// Other escaped characters such as '"', '\\' or '/' are kept as
						// themselves.
						c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
					}
				}
				value.append(c);
			}
			this.index++;
			return value.toString();
		}
		int start = this.index;
		// Numbers, true and false run until a delimiter or whitespace and stay text; only "null"
		// becomes Java null.
		while ((this.index < this.json.length()) && (",:]} \t\r\n".indexOf(this.json.charAt(this.index)) == -1)) {
			this.index++;
		}
		String value = this.json.substring(start, this.index);
		return value.equals("null") ? null : value;
	}

	private void skipSpaces() {
		while ((this.index < this.json.length()) && (Character.isWhitespace(this.json.charAt(this.index)))) {
			this.index++;
		}
	}
}
