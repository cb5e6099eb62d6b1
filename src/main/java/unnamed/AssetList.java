/*
 * Mutable state a source keeps beside its text, shared across one run. buildBody sets or clears
 * target, formatList clears and restores browsable, and run fills url. target starts null while
 * the other string fields start as "", so isPlainText is false until the engine sets target. Many
 * getters are aliases that all return text.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a source keeps beside its text: the text put before it, the detail source of its links,
 * the address of its page, its entries (detail code, label, address) and its pagination.
 */
public class AssetList implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Text put before the page. */
	public String text = "";
	/**
	 * Detail source of the links, null when there is none. The engine sets target; a source that
	 * gives plain text instead of its list clears it under one of the other names.
	 */
	public String target, overrideText = "", extra = "", current = "", lastPage = "", title = "", value = "", items = "";
	/** The page can be opened in a browser; its address is then kept in url. */
	public boolean browsable;
	/** The address kept is encrypted. */
	public boolean encryptUrl;
	/**
	 * Filled by run from the settings URL when browsable is set, encrypted if encryptUrl is set.
	 */
	public String url;
	/** Entries: arrays of detail code, label and address. */
	public List entries = new ArrayList();
	public boolean enabled, showTotal;
	/** Pagination: a previous page, a next page, the current page. */
	public boolean hasPrevious, hasNext;
	public int page;

	public AssetList() {
	}

	public AssetList(boolean browsable) {
		this.browsable = browsable;
	}

	public String getText() { return text; }
	public String key() { return text; }
	/**
	 * ApplicationSettings reads its state text through this alias.
	 */
	public String getValue() { return text; }
	public String buildText() { return text; }
	public String getHeader() { return text; }
	public String buildTitle() { return text; }
	public String getPaginatorName() { return text; }
	public String getTitle() { return text; }
	public String getPrefix() { return text; }
	public String getFallbackText() { return text; }
	public String url() { return text; }

	/**
	 * True while the text is the list page the source built for its detail source: it is then kept
	 * as it is, not normalised.
	 */
	public boolean isPlainText() {
		// All eight fields must be non-null, so clearing any one makes this false; buildBody then
		// asks shouldNormalize whether to strip and rewrap.
		return target != null && overrideText != null && extra != null && current != null && lastPage != null
			&& title != null && value != null && items != null;
	}

	public void addEntry(String code, String label, String address) {
		// Entries are appended as three-element arrays, with no check for duplicates.
		entries.add(new String[] { code, label, address });
	}

	public void add(String code, String label, String address) {
		addEntry(code, label, address);
	}

	public void update(boolean hasPrevious, boolean hasNext, int page) {
		this.hasPrevious = hasPrevious;
		this.hasNext = hasNext;
		this.page = page;
	}

	public void setPagination(boolean hasPrevious, boolean hasNext, int page) {
		update(hasPrevious, hasNext, page);
	}

	/**
	 * Sets the pagination and its label ("Page 3 sur 5"), which becomes the text.
	 */
	public void addPageInfo(boolean hasPrevious, boolean hasNext, int page, String label) {
		update(hasPrevious, hasNext, page);
		// The label replaces whatever text was held before.
		this.text = label;
	}
}
