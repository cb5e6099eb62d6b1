/*
 * Podcast stations, each holding a lowercase code equal to its constant name, a one-letter group
 * and a display label. The class-level getters return fixed category, search-prefix, title, slug
 * and tree-key strings that do not depend on any constant, so callers can use them without picking
 * a station.
 */
package unnamed;

/**
 * Stations de podcasts.
 */
public enum PodcastStation {
	/**
	 * Group letters repeat across stations, for example "R" is shared by four entries, so a group
	 * selects a set of stations rather than a single one.
	 */
	PCRMC("pcrmc", "R", "RMC"),
	PCEUR("pceur", "E", "Europe 1"),
	PCFB("pcfb", "B", "France Bleu"),
	PCCF("pccf", "C", "Collège de France"),
	PCAR("pcar", "A", "Arté Radio"),
	PCLOC("pcloc", "L", "Le Localisateur"),
	PCRTL("pcrtl", "R", "RTL"),
	PCRC("pcrc", "R", "Radio Classique"),
	PCRCF("pcrcf", "R", "RCF"),
	PCRFI("pcrfi", "R", "RFI"),
	PCBFM("pcbfm", "B", "BFM Business"),
	PCFC("pcfc", "C", "France Culture"),
	PCFI("pcfi", "I", "France Inter"),
	PCFO("pcfo", "I", "France Info"),
	PCFM("pcfm", "M", "France Musique"),
	PCSR("pcsr", "S", "Sud Radio"),
	PCLNG("pclng", "L", "Langues étrangères"),
	PCVFM("pcvfm", "V", "Vivre FM"),
	PCTEFR("pctefr", "T","Technologie");

	final String code;
	final String group;
	final String label;

	PodcastStation(String code, String group, String label) {
		this.code = code;
		this.group = group;
		this.label = label;
	}

	public static String getCategory() {
		return "podcast";
	}

	public static String getSearchPrefix() {
		return "@hpc";
	}

	public static String getTitle() {
		return "Podcast";
	}

	/**
	 * Returns the same text as getCategory.
	 */
	public static String getSlug() {
		return "podcast";
	}

	public static String getTreeKey() {
		return "tree";
	}

	public static String getPlaceholder() {
		return "x";
	}

}
