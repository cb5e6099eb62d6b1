/*
 * Cuts an HTML table into cell strings and strips marked spans from text. getCells uses nextCell
 * to find each opening "<td" or "<th". It ends each cell at the first "</t" or at the next cell's
 * start, whichever comes first. parseCells then passes every cell through extractValue with "<"
 * and ">" as marks, so the opening tag and any inner tags disappear and only the trimmed text
 * stays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the cells of an HTML table and removes the markup around values.
 */
public final class HtmlTableParser {

	/**
	 * Each "td" or "th" cell of the table in order, from its opening tag up to its closing tag,
	 * so the attributes of the cell stay readable. Example: "&lt;tr&gt;&lt;td
	 * class=\"a\"&gt;1&lt;/td&gt;" gives "&lt;td class=\"a\"&gt;1".
	 */
	public static ArrayList<String> getCells(String table) {
		ArrayList<String> cells = new ArrayList<String>();
		int start = nextCell(table, 0);
		while (start != -1) {
			// A cell normally ends at its closing tag, but it ends at the next cell when that cell
			// opens first or no closing tag is left; e.g. "<td>1<td>2</td>" gives end 10 and
			// following 5, so the first cell is "<td>1".
			int end = table.indexOf("</t", start);
			// Searching from start + 3 skips the "<td" just found, so the same tag is never
			// matched twice.
			int following = nextCell(table, start + 3);
			if ((end == -1) || ((following != -1) && (following < end))) {
				// A last cell with no closing tag runs to the end of the table.
				end = (following == -1) ? table.length() : following;
			}
			cells.add(table.substring(start, end));
			start = following;
		}
		return cells;
	}

	/**
	 * Gives the same list as getCells.
	 */
	public static ArrayList<String> extractCells(String table) {
		return getCells(table);
	}

	/**
	 * The text of each cell, its markup removed.
	 */
	public static ArrayList<String> parseCells(String table) {
		ArrayList<String> cells = getCells(table);
		// With the marks "<" and ">", "<td class=\"a\">1" becomes "1".
		cells.replaceAll(cell -> extractValue(cell, new String[] { "<", ">" }));
		return cells;
	}

	/** Index of the next "&lt;td" or "&lt;th" tag, but not "&lt;thead". */
	private static int nextCell(String table, int from) {
		int index = table.indexOf("<t", from);
		// A match counts only when its third character is 'd' or 'h' and its fourth is a space,
		// '>' or a line or tab character, so "<thead" and "<tr" are passed over.
		while ((index != -1) && (index + 3 < table.length())
				&& (("dh".indexOf(table.charAt(index + 2)) == -1) || (" >\t\r\n".indexOf(table.charAt(index + 3)) == -1))) {
			index = table.indexOf("<t", index + 2);
		}
		// A "<t" in the last three characters cannot be a complete tag, so it gives -1.
		return ((index == -1) || (index + 3 >= table.length())) ? -1 : index;
	}

	/**
	 * Removes each span from a start mark to the next end mark, marks included; marks are given as
	 * start/end pairs, such as { "&lt;", "&gt;" }.
	 */
	public static String removeTags(String text, String[] marks) {
		StringBuffer buffer = new StringBuffer(text);
		// Pairs are applied in order, each to the text the earlier pairs left; a last mark without
		// a partner is ignored.
		for (int i = 0; i + 1 < marks.length; i += 2) {
			int start = buffer.indexOf(marks[i]);
			int end = (start == -1) ? -1 : buffer.indexOf(marks[i + 1], start + marks[i].length());
			while ((start != -1) && (end != -1)) {
				buffer.delete(start, end + marks[i + 1].length());
				// The search restarts at the deleted position because the following text has moved
				// there; e.g. "a<b>c<d" becomes "ac<d", and the unmatched "<" then ends the loop.
				start = buffer.indexOf(marks[i], start);
				end = (start == -1) ? -1 : buffer.indexOf(marks[i + 1], start + marks[i].length());
			}
		}
		return buffer.toString();
	}

	/**
	 * Gives the same result as removeTags.
	 */
	public static String stripMarkup(String text, String[] marks) {
		return removeTags(text, marks);
	}

	/**
	 * The text left once the marked spans are removed, trimmed.
	 */
	public static String extractValue(String text, String[] marks) {
		return removeTags(text, marks).trim();
	}
}
