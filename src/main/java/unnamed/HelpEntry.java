/*
 * Lists the help pages, each with a code, category letter, label, folder and pageType. The two
 * manuals use folder "tree" and pageType "Chapitre"; the others have an empty folder and "x". The
 * static getters give the folder "localisateur" and the default id "0", shared by all.
 */
package unnamed;

/**
 * Pages d'aide du Localisateur.
 */
public enum HelpEntry {
	/**
	 * The manuals are trees of chapters; a pageType of "x" marks a page with no input.
	 */
	FLASH("flash", "F", "Flash info", "", "x"),
	IFLASH("iflash", "F", "Flash info", "", "x"),
	DOC("doc", "M", "Mode d'emploi", "tree", "Chapitre"),
	IDOC("idoc", "M", "Mode d'emploi", "tree", "Chapitre"),
	COPYRIGHT("copyright", "C", "Copyright", "", "x"),
	STAT("stat", "S", "Statistiques", "", "x");

	final String code;
	final String category;
	final String label;
	final String folder;
	final String pageType;

	HelpEntry(String code, String category, String label, String folder, String pageType) {
		this.code = code;
		this.category = category;
		this.label = label;
		this.folder = folder;
		this.pageType = pageType;
	}

	public static String localeFolder() {
		return "localisateur";
	}

	public static String defaultId() {
		return "0";
	}
}
