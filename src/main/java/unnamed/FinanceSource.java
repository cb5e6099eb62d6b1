/*
 * Lists the stock index and gold sources, each with a code, a group letter, a label, an empty
 * folder, and a pageType of "0" for a list or "1" for a detail page. The static getters return the
 * category "finance" and the level "x", which every constant shares.
 */
package unnamed;

/**
 * Sources de bourse et du cours de l'or.
 */
public enum FinanceSource {
	/**
	 * A list page names its detail page by its own code plus "d", so each X_DETAIL code is X's code
	 * followed by "d".
	 */
	CAC("cac", "C", "Cours des valeurs du CAC 40", "", "0"),
	CAC_DETAIL("cacd", "C", "Valeur du CAC 40", "", "1"),
	INDICES("indices", "I", "Indices boursiers", "", "0"),
	SBF1("sbf1", "S", "Cours des valeurs du SBF 120, première page", "", "0"),
	SBF1_DETAIL("sbf1d", "S", "Valeur du SBF 120, première page", "", "1"),
	SBF2("sbf2", "S", "Cours des valeurs du SBF 120, deuxième page", "", "0"),
	SBF2_DETAIL("sbf2d", "S", "Valeur du SBF 120, deuxième page", "", "1"),
	SBF3("sbf3", "S", "Cours des valeurs du SBF 120, troisième page", "", "0"),
	SBF3_DETAIL("sbf3d", "S", "Valeur du SBF 120, troisième page", "", "1"),
	OR("or", "O", "Cours de l'or", "", "0"),
	OR_DETAIL("ord", "O", "Cours d'une pièce d'or", "", "1");

	/**
	 * Package-private and final: other classes in the package read them directly, and a constant's
	 * values never change after construction.
	 */
	final String code;
	final String group;
	final String label;
	final String folder;
	final String pageType;

	FinanceSource(String code, String group, String label, String folder, String pageType) {
		this.code = code;
		this.group = group;
		this.label = label;
		this.folder = folder;
		this.pageType = pageType;
	}

	public static String getCategory() {
		return "finance";
	}

	public static String getLevel() {
		return "x";
	}
}
