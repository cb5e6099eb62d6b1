/*
 * Reads an RSS feed string with plain index searches, not an XML parser. parse walks each item
 * block, takes its title, subtitle, pubDate, description and any enclosure, and builds an RssItem
 * through one of three constructors. It keeps the item when the link fits domains and the
 * downloads rule. element and inner do the tag cutting, and mode and options go to every item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the items of an RSS feed. An item with an enclosure is playable and its link is the
 * address of the media; a video enclosure makes a video item, labelled for the display mode.
 */
public final class RssParser {

	private String body;

	private String mode;

	/** When not empty, the links of the items must hold one of these. */
	public List domains = new ArrayList();

	/** Display options given to the items. */
	public PageFetcherOptions options = new PageFetcherOptions();

	public RssParser(String body, String mode) {
		this.body = body;
		this.mode = mode;
	}

	/**
	 * The items of the feed; with downloads, only those with an enclosure.
	 */
	public RssItemList parse(boolean downloads) {
		RssItemList list = new RssItemList();
		int start = this.body.indexOf("<item");
		while (start != -1) {
			// An item with no closing tag stops the scan, which drops that item and everything
			// after it.
			int end = this.body.indexOf("</item>", start);
			if (end == -1) {
				break;
			}
			String text = this.body.substring(start, end);
			String title = inner(element(text, "title"));
			String subtitle = inner(element(text, "itunes:subtitle"));
			// The date keeps its opening tag because, unlike the other fields, it does not pass
			// through inner.
			String time = element(text, "pubDate");
			String description = inner(element(text, "description"));
			String enclosure = "";
			int index = text.indexOf("<enclosure");
			if (index != -1) {
				// The enclosure string runs from "<enclosure" to the next ">", so getAttribute
				// sees the whole opening tag.
				enclosure = text.substring(index, text.indexOf(">", index) + 1);
			}
			String media = HtmlScanner.getAttribute(enclosure, "url");
			RssItem item;
			// String.valueOf turns a missing type into "null", which does not start with "video".
			// Such an enclosure falls to the second branch.
			if ((media != null) && (String.valueOf(HtmlScanner.getAttribute(enclosure, "type")).startsWith("video"))) {
				item = new RssItem(title, subtitle, time, description, true, this.options, this.mode);
			} else if (media != null) {
				item = new RssItem(title, enclosure, subtitle, time, description, this.options);
			} else {
				item = new RssItem(title, subtitle, time, description, this.options);
			}
			item.link = (media != null) ? media : inner(element(text, "link")).trim();
			item.mediaUrl = media;
			item.playable = (media != null);
			// With an empty domains list every item is known. Otherwise one listed domain found
			// anywhere in the link is enough: "example" keeps any link that contains it.
			boolean known = this.domains.isEmpty();
			for (int i = 0; i < this.domains.size(); i++) {
				known = known || (item.link.indexOf((String) this.domains.get(i)) != -1);
			}
			if (known && ((!downloads) || (item.playable))) {
				list.items.add(item);
			}
			start = this.body.indexOf("<item", end);
		}
		return list;
	}

	/**
	 * The element with its opening tag, up to its closing tag; "" when the item has none.
	 */
	private static String element(String item, String tag) {
		int start = item.indexOf("<" + tag + ">");
		if (start == -1) {
			start = item.indexOf("<" + tag + " ");
		}
		// The closing tag is searched from the opening one, and an element without it yields "".
		// inner returns "" unchanged, because indexOf gives -1 and substring(0) is the whole
		// string.
		int end = (start == -1) ? -1 : item.indexOf("</" + tag + ">", start);
		return (end == -1) ? "" : item.substring(start, end);
	}

	/** The element without its opening tag. */
	private static String inner(String element) {
		return element.substring(element.indexOf(">") + 1);
	}
}
