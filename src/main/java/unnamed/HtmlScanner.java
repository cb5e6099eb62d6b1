/*
 * Scans one HTML string for elements that each run from a start marker to the nearest end marker,
 * and returns their text or Entry objects. next locates one element from a position, and blocks
 * and getLinks call it again from each element's end. So elements never overlap, and the first
 * start without an end stops the scan. The public flags and lists are read on every call and must
 * be set before it; the marker lists persist between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Finds the elements of a page: each runs from a start marker to the nearest end marker after it.
 * getBlocks gives their text, getLinks an Entry for each, with its link (href), the text of the
 * link and the title attribute.
 */
public final class HtmlScanner {

	/** Only elements that hold a link become entries. */
	public boolean collectLinks = false;

	/** Blocks without their tags, nor the rest of a tag that the start marker opens (as "<h4"). */
	public boolean textOnly = false;

	/** Blocks keep their start and end markers. */
	public boolean includeTags = false;

	/** Blocks are trimmed; scan then gives the whole elements as text instead of entries. */
	public boolean trimValues = false;

	/** Markers are found whatever their case. */
	public boolean ignoreCase = false;

	/** The entry title is the text of the whole element, not only of its link. */
	public boolean fullText = false;

	/** Entries with a shorter title are left out. */
	public int minLength = 0;

	/** Largest number of results, 0 for no limit. */
	public int limit = 0;

	/** When not empty, the links must hold one of these. */
	public List domains = new ArrayList();

	/** When not empty, the links must match one of these regular expressions. */
	public List patterns = null;

	/** When not empty, the elements must hold one of these. */
	public List includes = new ArrayList();

	/** Elements that hold one of these are left out, as are those holding one of skipTags. */
	public List excludes = new ArrayList();

	public List skipTags = null;

	/**
	 * Written by some callers, without effect here: elements are found one level deep, in page
	 * order, and the titles are put on one line.
	 */
	public boolean nested, extendedMode, keepNewlines, singleLine;

	public int depth;

	public List startTags, endTags, keepTags;

	private String html;

	/**
	 * Start markers in the order added; on a tie at one position the first added wins, since next
	 * replaces only on a strictly smaller index.
	 */
	private List starts = new ArrayList();

	/**
	 * End markers; whichever occurs first after the start marker closes the element.
	 */
	private List ends = new ArrayList();

	public HtmlScanner(String html) {
		this.html = html;
	}

	public void addStartTag(String marker) {
		this.starts.add(marker);
	}

	public void addEndTag(String marker) {
		this.ends.add(marker);
	}

	public void addStartMarker(String marker) {
		addStartTag(marker);
	}

	public void addEndMarker(String marker) {
		addEndTag(marker);
	}

	public void setStartTag(String marker) {
		this.starts.clear();
		addStartTag(marker);
	}

	public void setEndTag(String marker) {
		this.ends.clear();
		addEndTag(marker);
	}

	/**
	 * With no start marker this gives an empty list: unlike getLinks, it adds no default markers.
	 */
	public ArrayList getBlocks() {
		return blocks(this.includeTags);
	}

	public ArrayList getMatches() {
		return getBlocks();
	}

	public ArrayList getElements() {
		return getLinks();
	}

	public ArrayList scan() {
		if (this.trimValues) {
			return blocks(true);
		}
		return getLinks();
	}

	/**
	 * Text of each element, with its markers or only what lies between them.
	 */
	private ArrayList blocks(boolean whole) {
		ArrayList blocks = new ArrayList();
		int[] span = next(0);
		while ((span != null) && ((this.limit == 0) || (blocks.size() < this.limit))) {
			String block = whole ? this.html.substring(span[0], span[3]) : this.html.substring(span[1], span[2]);
			if (this.textOnly) {
				// Worked case with "<h1" and "</h1>": <h1 class="t">Ti<b>tre</b></h1> has inner
				// text class="t">Ti<b>tre</b>, which becomes Titre.
				block = removeTags(block.replaceFirst("^[^<>]*>", "")).trim();
			}
			blocks.add(this.trimValues ? block.trim() : block);
			span = next(span[3]);
		}
		return blocks;
	}

	/**
	 * An entry for each element kept by the filters; links by default ("<a " to "</a>").
	 */
	public ArrayList getLinks() {
		// The defaults stay in the lists, so later calls, getBlocks too, use them.
		if (this.starts.isEmpty()) {
			addStartTag("<a ");
			addEndTag("</a>");
		}
		ArrayList entries = new ArrayList();
		int[] span = next(0);
		while ((span != null) && ((this.limit == 0) || (entries.size() < this.limit))) {
			int[] following = next(span[3]);
			String element = this.html.substring(span[0], span[3]);
			String link = getAttribute(element, "href");
			String anchor = element;
			// The anchor runs from the first "<a " to "</a", or to the element's end when it never
			// closes; without "<a " it is the whole element.
			int start = element.indexOf("<a ");
			if (start != -1) {
				int end = element.indexOf("</a", start);
				anchor = element.substring(start, (end == -1) ? element.length() : end);
			}
			// Tags go and whitespace runs become one space: <a href="/x">Le <b>chat</b></a> gives
			// "Le chat".
			String title = removeTags(this.fullText ? element : anchor).replaceAll("\\s+", " ").trim();
			String description = this.html.substring(span[3], (following == null) ? this.html.length() : following[0]);
			// Rejected elements still advance the scan and still end the description of a kept one
			// before them; limit counts only kept entries.
			if (accept(element, link, title)) {
				// Filters see a missing href as null and the entry gets ""; the title attribute
				// comes from the anchor only.
				entries.add(new Entry((link == null) ? "" : link, title, getAttribute(anchor, "title"),
						removeTags(description).trim()));
			}
			span = following;
		}
		return entries;
	}

	/**
	 * The first failed check rejects. minLength tests the collapsed title, while includes,
	 * excludes and skipTags test the raw element, tags included. domains and patterns test the
	 * href, which must exist when either is set, and a pattern found anywhere in it is enough.
	 */
	private boolean accept(String element, String link, String title) {
		if ((link == null) && (this.collectLinks)) {
			return false;
		}
		if ((title.length() < this.minLength) || (contains(this.excludes, element)) || (contains(this.skipTags, element))) {
			return false;
		}
		if ((this.includes != null) && (!this.includes.isEmpty()) && (!contains(this.includes, element))) {
			return false;
		}
		if ((this.domains != null) && (!this.domains.isEmpty()) && ((link == null) || (!contains(this.domains, link)))) {
			return false;
		}
		if ((this.patterns == null) || (this.patterns.isEmpty())) {
			return true;
		}
		for (int i = 0; (link != null) && (i < this.patterns.size()); i++) {
			if (Pattern.compile((String) this.patterns.get(i)).matcher(link).find()) {
				return true;
			}
		}
		return false;
	}

	private static boolean contains(List values, String text) {
		for (int i = 0; (values != null) && (i < values.size()); i++) {
			// Plain substring test, so an empty string in the list matches every text; a null list
			// matches nothing.
			if (text.indexOf((String) values.get(i)) != -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Bounds of the next element from the given index: start of its start marker, end of that
	 * marker, start and end of its end marker; null when there is none.
	 */
	private int[] next(int from) {
		int[] span = null;
		for (int i = 0; i < this.starts.size(); i++) {
			String marker = (String) this.starts.get(i);
			int index = find(marker, from);
			if ((index != -1) && ((span == null) || (index < span[0]))) {
				span = new int[] { index, index + marker.length(), -1, -1 };
			}
		}
		for (int i = 0; (span != null) && (i < this.ends.size()); i++) {
			String marker = (String) this.ends.get(i);
			// The end is sought only after the start marker, so "<li>a<li>b</li>" with "<li" and
			// "</li>" makes one element that swallows the inner start.
			int index = find(marker, span[1]);
			if ((index != -1) && ((span[2] == -1) || (index < span[2]))) {
				span[2] = index;
				span[3] = index + marker.length();
			}
		}
		return ((span == null) || (span[2] == -1)) ? null : span;
	}

	private int find(String marker, int from) {
		if (!this.ignoreCase) {
			return this.html.indexOf(marker, from);
		}
		for (int i = from; i <= this.html.length() - marker.length(); i++) {
			if (this.html.regionMatches(true, i, marker, 0, marker.length())) {
				return i;
			}
		}
		return -1;
	}

	private static String removeTags(String text) {
		return text.replaceAll("<[^>]*>", "");
	}

	/**
	 * Value of an attribute of the first tag that has it, such as href in
	 * "&lt;a href=\"/x\"&gt;"; null when there is none.
	 */
	public static String getAttribute(String html, String attribute) {
		int index = html.indexOf(attribute + "=");
		if (index == -1) {
			return null;
		}
		index += attribute.length() + 1;
		// Quoted values end at the same quote or the string's end: for <a href='/x' title=y>, href
		// gives "/x".
		if ((index < html.length()) && ((html.charAt(index) == '"') || (html.charAt(index) == '\''))) {
			int end = html.indexOf(html.charAt(index), index + 1);
			return html.substring(index + 1, (end == -1) ? html.length() : end);
		}
		int end = index;
		// Unquoted values end at a space or ">", so title=y gives "y".
		while ((end < html.length()) && (" >".indexOf(html.charAt(end)) == -1)) {
			end++;
		}
		return html.substring(index, end);
	}
}
