/*
 * Collects entries through addEntry and turns them into one page with render. render empties the
 * list, so the builder can be reused for the next batch. Each entry is a four-string array; render
 * reads the text, link and onClick slots, and the fourth is stored but not read there. Detail
 * links are encrypted by a new Crypto and passed to the formatter with the source's target.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page of entries of a source. In mode "a" the title, then each entry's text and link, one a line
 * ("#*" breaks the line). In mode "h" an HTML list whose links run the detail source of the source
 * on the entry's link; a playable entry (action "v") links straight to its address, and without a
 * detail source the entries are listed without links. An entry whose link is "*" is a heading: its
 * text alone, in both modes.
 */
public final class PageBuilder implements Serializable {

	private static final long serialVersionUID = 1L;

	/** "a" for text, "h" for HTML. */
	public String mode = "a";

	public String title = null;

	public LocatorPages formatter = new LocatorPages();

	/** text, link, action, action type of each entry. */
	private List entries = new ArrayList();

	/**
	 * The shorter forms fill onClick and action with empty strings, so render's equality checks
	 * get "" rather than null for them.
	 */
	public void addEntry(String text, String link) {
		addEntry(text, link, "", "");
	}

	public void addEntry(String text, String link, String onClick) {
		addEntry(text, link, onClick, "");
	}

	public void addEntry(String text, String link, String onClick, String action) {
		this.entries.add(new String[] { text, link, onClick, action });
	}

	/**
	 * Renders the entries added since the last rendering.
	 */
	public String render(SourceInfo info) {
		StringBuffer page = new StringBuffer();
		String target = info.getTarget();
		Crypto crypto = new Crypto();
		for (int i = 0; i < this.entries.size(); i++) {
			String[] entry = (String[]) this.entries.get(i);
			if ("*".equals(entry[1])) {
				page.append(entry[0]).append(this.mode.equals("a") ? "#*" : "\n");
			} else if (this.mode.equals("a")) {
				// In text mode an entry ("News", "p1") renders as "News#*p1#*".
				page.append(entry[0]).append("#*").append(entry[1]).append("#*");
			} else if ("v".equals(entry[2])) {
				page.append("<li><a href=\"" + entry[1] + "\">" + entry[0] + "</a></li>\n");
			} else if ((target == null) || (target.equals(""))) {
				page.append("<li>" + entry[0] + "</li>\n");
			} else {
				page.append(this.formatter.renderItem(target, crypto.encrypt(entry[1]), entry[0]));
			}
		}
		// Clearing here means a second render with no new entries returns only the title part.
		this.entries.clear();
		if (this.mode.equals("a")) {
			return ((this.title == null) ? "" : this.title + "#*") + page;
		}
		// In HTML mode a null title still produces a heading, wrapped around an empty string.
		return LocatorPages.wrapHeading((this.title == null) ? "" : this.title) + LocatorPages.wrapList(page.toString());
	}
}
