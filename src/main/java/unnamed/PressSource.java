/*
 * Press sources keyed by a four-digit, zero-padded code, each with a one-letter group and a
 * display label. Only code and label are public; group stays package-private. Static getters
 * supply the category, search prefix, section title, tree key and page title, which are the same
 * for every source.
 */
package unnamed;

/**
 * Sources de presse.
 */
public enum PressSource {
	/**
	 * Codes from 0000 to 0061 run consecutively in declaration order, so a new source in this
	 * block would take 0062.
	 */
	AFP("0000", "A", "AFP"),
	REUTERS("0001", "A", "Agence Reuters"),
	PIANISTE("0002", "p", "Pianiste"),
	LMI("0003", "I", "Le Monde Informatique"),
	ATLANTICO("0004", "A", "Atlantico"),
	AVANTAGES("0005", "A", "Avantages"),
	LEBERRY("0006", "B", "Le Berry Républicain"),
	CHALLANGES("0007", "C", "Challenges"),
	CHARENTELIBRE("0008", "C", "Charente Libre"),
	COURRIERINTERNATIONAL("0009", "C", "Courrier International"),
	LACROIX("0010", "C", "La-Croix"),
	LEDAUPHINE("0011", "D", "Le Dauphiné Libéré"),
	LADEPECHE("0012", "D", "La Dépêche du Midi"),
	DNA("0013", "D", "Les Dernières Nouvelles d'Alsace"),
	LESECHOS("0014", "E", "Les Echos"),
	ELLE("0015", "E", "Elle"),
	LEQUIPE("0016", "E", "L'Equipe"),
	FEMMEACTUELLE("0017", "F", "Femme actuelle"),
	LEFIGARO("0018", "F", "Le Figaro"),
	FUTURA("0019", "F", "Futura Sciences"),
	HANDICAPFR("0020", "H", "Handicap.fr"),
	HUMANITE("0021", "H", "L'Humanité"),
	LINDEPENDANT("0022", "I", "L'Indépendant, quotidien de l'Aude et des Pyrénées-Orientales"),
	LEJDD("0023", "J", "Le JDD"),
	LIBERATION("0024", "L", "Libération"),
	MARIECLAIRE("0025", "M", "Marie Claire"),
	LEMONDE("0026", "M", "Le Monde"),
	LEMONDEDIPLOMATIQUE("0027", "M", "Le Monde Diplomatique"),
	LEMONITEUR("0028", "M", "Le Moniteur"),
	LAMONTAGNE("0029", "M", "La Montagne"),
	LENOUVELECONOMISTE("0030", "N", "Le Nouvel Economiste"),
	LOBS("0031", "O", "L'Obs"),
	COURRIEROUEST("0032", "C", "Courrier de l'Ouest"),
	OUESTFRANCE("0033", "O", "Ouest-France"),
	LEPARISIEN("0034", "P", "Le Parisien"),
	PARISMATCH("0035", "P", "Paris Match"),
	PELERIN("0036", "P", "Pèlerin"),
	LEPOINT("0037", "P", "Le Point"),
	LEPROGRES("0038", "P", "Le Progrès"),
	NOUVELLEREPUBLIQUE("0039", "R", "La Nouvelle République"),
	REPUBLIQUECENTRE("0040", "R", "La République du Centre"),
	REPUBLIQUEPYRENEES("0041", "R", "La République des Pyrénées"),
	REPUBLICAINLORRAIN("0042", "R", "Le Républicain Lorrain"),
	RUSTICA("0043", "R", "Rustica"),
	SCIENCEAVENIR("0044", "S", "Science et Avenir"),
	SLATE("0045", "S", "Slate"),
	SUDOUEST("0046", "S", "Sud-Ouest"),
	LETELEGRAMME("0047", "T", "Le Télégramme, le quotidien de la Bretagne"),
	TELERAMA("0048", "T", "Télérama"),
	TOPSANTE("0049", "T", "Top Santé"),
	VINGTMN("0050", "V", "20 minutes"),
	LAVOIXDUNORD("0051", "V", "La Voix du Nord"),
	VSD("0052", "V", "VSD"),
	LEXPRESS("0053", "X", "L'Express"),
	/**
	 * Groups are not always letters: this entry's group is the digit 6.
	 */
	MAG60MC("0054", "6", "60 millions de consommateurs"),
	BOURSIER("0055", "B", "Boursier.com, Flux d'actualités sur la bourse"),
	VALEURSACTUELLES("0056", "V", "Valeurs actuelles"),
	COURRIERPICARD("0057", "C", "Courrier Picard"),
	NICEMATIN("0058", "N", "Nice Matin"),
	VARMATIN("0059", "V", "Var Matin"),
	LEBIENPUBLIC("0060", "B", "Le Bien public"),
	LUNION("0061", "U", "L'Union"),
	
	/**
	 * A second block starts at 0100, leaving 0062 to 0099 unused. Codes 0100 to 0105 run
	 * consecutively here as well.
	 */
	GOOGLEAFP("0100", "A", "Google AFP, USA"),
	THEGUARDIAN("0101", "G", "The Guardian, UK"),
	THEINDEPEDENT("0102", "I", "The Independent, UK"),
	LESOIR("0103", "S", "Le Soir, Belgique"),
	WASHINGTONPOST("0104", "W", "The Washington Post, USA"),
	LETEMPS("0105", "T", "Le Temps, Suisse");

	/**
	 * The code is kept as a string, so leading zeros survive and lookups must compare text, for
	 * example "0005" rather than the number 5.
	 */
	public final String code;
	final String group;
	public final String label;

	PressSource(String code, String group, String label) {
		this.code = code;
		this.group = group;
		this.label = label;
	}

	public static String getCategory() {
		return "news";
	}

	/**
	 * The search prefix is a separate fixed string from the category text, and neither depends on
	 * which source is chosen.
	 */
	public static String getSearchPrefix() {
		return "@hn0";
	}

	public static String getSectionTitle() {
		return "Presse";
	}

	public static String getTreeKey() {
		return "tree";
	}

	public static String getPageTitle() {
		return "Page";
	}
}
