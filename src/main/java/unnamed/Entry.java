/*
 * Holds one element found on a page, as built by HtmlScanner.getLinks. The constructor copies each
 * given value into two public fields: link into link and value, title into linkTitle and title,
 * pageTitle into pageTitle and subtitle. The pairs are independent afterwards, so writing one
 * field leaves its twin unchanged.
 */
package unnamed;

/**
 * One element found by HtmlScanner: its link, the link text and the title attribute of the link.
 * title and subtitle are the same values as linkTitle and pageTitle, value the same as link.
 */
public final class Entry {

	public String link;

	public String value;

	public String linkTitle;

	public String title;

	/** Title attribute of the link, null when there is none. */
	public String pageTitle;

	public String subtitle;

	/** Text that follows the element, up to the next one. */
	private String description;

	public Entry(String link, String title, String pageTitle, String description) {
		this.link = link;
		this.value = link;
		this.linkTitle = title;
		this.title = title;
		this.pageTitle = pageTitle;
		this.subtitle = pageTitle;
		this.description = description;
	}

	/**
	 * Action of the link in the page; a scanned link has none.
	 */
	public String getKind() {
		return "";
	}

	public String getDescription() {
		return this.description;
	}
}
