/*
 * Radio and television categories, each holding a short code, a one-letter group and a display
 * label. The static getters return fixed strings that are the same for every constant.
 */
package unnamed;

/**
 * Catégories de radios et télévisions.
 */
public enum MediaCategory {
	SRF("srf", "A", "Radios françaises"),
	SRI("sri", "I", "Radios internationales"),
	SRL("srl", "L", "Radios locales"),
	STF("stf", "A", "Télévisions françaises"),
	STI("sti", "I", "Télévisions internationales"),
	STL("stl", "L", "Télévisions locales");

	final String code;
	final String label;
	final String group;

	/**
	 * The constructor takes code, group, label in that order, unlike the field declarations, so
	 * each constant's second argument is its group.
	 */
	MediaCategory(String code, String group, String label) {
		this.code = code;
		this.group = group;
		this.label = label;
	}

	public static String getCategory() {
		return "rf";
	}

	public static String getSearchPrefix() {
		return "@hf0";
	}

	public static String getSectionTitle() {
		return "Media";
	}

	public static String getTreeKey() {
		return "tree";
	}

	public static String getTitle() {
		return "Média";
	}

	public static String getPlaceholder() {
		return "x";
	}
}
