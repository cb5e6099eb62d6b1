/*
 * For example, after new SourceInfo("ab", "T"), getName() returns "ab". Setting id = "cd" makes it
 * return "cd", and then setting key = "ef" wins over both, since key is checked first. The same
 * lookup order applies to the title and the detail code, and type and action are plain fields.
 */
package unnamed;

import java.io.Serializable;

/**
 * Identity of a source: its code, its display title, its item type and the code of the detail
 * source its list links lead to. The sources name each of these under several names; the
 * constructor fills the first name of each value, and the getters return a name set later before it.
 */
public class SourceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Code of the source (names used by the sources for it). */
	public String name, key, id, code;
	/** Display title. */
	public String title, description, siteName, category, kind, label;
	/** Summary of a page, not read as its title. */
	public String summary;
	/** Code of the detail source, used for list links. */
	public String detailCode, treeKey, detailId, token, link, secondaryName;
	/** ItemType ordinal as text; never null. */
	public String type;
	public String subtype;
	/** Action of a news source ("stc" adds the site domain to each link); never null. */
	public String action = "";

	public SourceInfo(String code, String title) {
		this(code, title, null, null, null);
	}

	public SourceInfo(String code, String title, String type) {
		this(code, title, type, null, null);
	}

	public SourceInfo(String code, String title, String type, String subtype) {
		this(code, title, type, subtype, null);
	}

	/**
	 * A missing type is TEXT.
	 */
	public SourceInfo(String code, String title, String type, String subtype, String detailCode) {
		this.name = code;
		this.title = title;
		this.detailCode = detailCode;
		// A null type falls back to String.valueOf of the TEXT ordinal, which keeps the field
		// non-null as its comment requires.
		this.type = (type != null) ? type : String.valueOf(ItemType.TEXT.ordinal());
		this.subtype = subtype;
	}

	/**
	 * Returns the first non-null argument, or null when all of them are null. An empty string
	 * counts as set, so "" in an earlier alias hides a later value.
	 */
	private static String first(String... values) {
		for (String value : values) {
			if (value != null) return value;
		}
		return null;
	}

	public String getName() {
		return first(key, id, code, name);
	}

	public String getKey() {
		return getName();
	}

	/**
	 * The display title: the horoscope sources put the sign name in front of it.
	 */
	public String getCode() {
		return getTitle();
	}

	public String getTitle() {
		return first(description, siteName, category, kind, label, title);
	}

	public String getText() {
		return getTitle();
	}

	/**
	 * Code of the detail source, or null when the list has none.
	 */
	public String getTarget() {
		// detailCode is checked last, so setting any of the other five aliases overrides the
		// detail code passed to the constructor.
		return first(treeKey, detailId, token, link, secondaryName, detailCode);
	}

	/**
	 * Called before a scan; the identity needs no preparation.
	 */
	public void prepare() {
	}
}
