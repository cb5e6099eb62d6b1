/*
 * Defines the fixed menu entries as enum constants, each holding a title, a section key, a code,
 * up to three input-field labels, an input-count value, a url key and display hints in public
 * string fields. Each constant is filled by one of nine constructors: some take the strings
 * directly, while others copy fields from a PressSource, PodcastStation, MediaCategory, HelpEntry
 * or FinanceSource value and from static getters of those types. All constants are built once, in
 * declaration order, when the enum class is initialized, so an exception thrown in any constructor
 * makes the whole enum fail to load. The fields are public and not final, so a write through a
 * constant is seen by every user of that constant. values() and ordinal() follow declaration
 * order, so moving a line changes both.
 */
package unnamed;

public enum MenuItem {
	Favoris("a", "Mes Favoris", "custom", "", "", "", "", "0", "", "", ""),
	Recherches("a", "Mes recherches", "search", "", "", "", "", "0", "", "", ""),

	Search("ah", "R. Rechercher un journal, un podcast, une source", "search", "lsearch", "Rechercher :", "", "", "1", "@hls", "", ""),
	/**
	 * Annuaire has no code, no labels and an input count of "0", and its section string "Annuaire"
	 * is repeated by the six rows after it; Commerce, culture and Hobby follow the same pattern
	 * with their own rows.
	 */
	Annuaire("a", "Annuaires", "Annuaire", "", "", "", "", "0", "", "", ""),
	AnnuairePageblanche("ah", "B. Recherche d'un particulier dans les Pages Blanches", "Annuaire", "pb", "Prénom Nom ou nom :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	AnnuairePj("ah", "j. Recherche d'un professionnel dans les Pages Jaunes", "Annuaire", "pj", "qui quoi :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	AnnuaireInverse("ah", "I. Recherche à partir du numéro de téléphone", "Annuaire", "ai", "Téléphone :", "", "", "1", "@ha0", "", ""),
	AnnuairePar118218("ah", "B. Recherche d'un particulier dans le 118218", "Annuaire", "par118218", "Prénom nom ou nom :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	AnnuairePro("ah", "J. Recherche d'un professionnel dans le 118218", "Annuaire", "pro118218", "qui quoi :", "Adresse ou ville ou code postal :", "", "a", "@ha1", "", ""),
	/**
	 * inputCount is not always numeric: here it is "Info", and other rows use "a", "gt", "eole",
	 * "3s", "ocr" or "TVR", so Integer.parseInt on this field would throw NumberFormatException
	 * for those rows.
	 */
	AnnuaireNumeroUtile("ah", "N. Numéros utiles", "Annuaire", "nu", "", "", "", "Info", "@ha2", "tree", "Info"),
	Commerce("a", "Commerce", "Commerce", "", "", "", "", "0", "", "", ""),
	Picard("ah", "P. Picard, rechercher un produit", "Commerce", "picar", "Produit :", "", "", "1", "@haa", "", ""),
	PicardSelection("ah", "S. Picard, la sélection du mois", "Commerce", "picar0", "", "", "", "0", "@haa", "", ""),
	culture("a", "Culture générale", "culture", "", "", "", "", "0", "", "", ""),
	Conjugaison("ah", "C. conjugaison", "culture", "wc", "Verbe à conjuguer :", "", "", "1", "@hw2", "", ""),
	Wiktionary("ah", "D. Wiktionnaire, le dictionnaire libre", "culture", "wy", "Mot :", "", "", "1", "@hw1", "", ""),
	Wikipedia("ah", "E. WikiPedia, l'encyclopédie libre", "culture", "wp", "Article :", "", "", "1", "@hw0", "", ""),
	Synonyme("ah", "S. Synonyme", "culture", "ws", "Recherche du synonyme :", "", "", "1", "@hw3", "", ""),
	Finance("a", "Economie, finance", "finance", "", "", "", "", "0", "", "", ""),
	/**
	 * Finance rows take every field except kind from the FinanceSource value. SBFB and SBFC are
	 * built from SBF2 and SBF3, so lookups by name must use the MenuItem names, not the source
	 * names.
	 */
	CAC("a", FinanceSource.CAC),
	INDICES("a", FinanceSource.INDICES),
	SBF1("ah", FinanceSource.SBF1),
	SBFB("a", FinanceSource.SBF2),
	SBFC("a", FinanceSource.SBF3),
	OR("a", FinanceSource.OR),
	Flux("a", "Flux audio", "radio", "", "", "", "", "0", "@hf0", "", ""),
	/**
	 * These rows differ only in kind, title, sectionName and code; section, layout, inputCount,
	 * url, infoKey and level come from MediaCategory static getters and are the same for all six.
	 */
	SRF("a", MediaCategory.SRF),
	SRI("a", MediaCategory.SRI),
	SRL("a", MediaCategory.SRL),
	STF("a", MediaCategory.STF),
	STI("a", MediaCategory.STI),
	STL("a", MediaCategory.STL),
	Dailymotion("ah", "D. Dailymotion", "dailymotion", "sdm", "Ecouter :", "", "", "1", "@hf1", "", ""),
	Ina("ah", "I. INA", "ina", "si", "Ecouter :", "", "", "1", "@hf2", "", ""),
	Youtube("ah", "Y. Youtube", "youtube", "sy", "Ecouter :", "", "", "1", "@hf1", "", ""),
	Deezer("ah", "Z. Deezer", "deezer", "sz", "Ecouter :", "", "", "1", "@hf1", "", ""),
	Hobby("a", "Hobby, loisirs, jeux", "Hobby", "", "", "", "", "0", "", "", ""),
	Marmiton("ah", "R. Recette de cuisine, marmiton", "Hobby", "marmiton", "Recette :", "", "", "1", "@hva"),
	MarmitonVideo("ah", "V. Recette de cuisine en vidéo, marmiton", "Hobby", "marmiton0", "Recette :", "", "", "1", "@hva"),
	MarmitonRss("ah", "F. Les flux Marmiton", "Hobby", "marmiton1", "", "", "", "Flux", "@hva", "tree", "Flux"),
	Thermomix("ah", "T. Recette de cuisine, Thermomix", "Hobby", "ther", "Recette :", "", "", "1", "@hva"),
	Fdj("ah", "L. Résultats des jeux de tirages, FDJ", "Hobby", "fdj", "", "", "", "0", "@h", "", ""),
	Motcroise("ah", "M. Mots croisés", "Hobby", "hmc", "Définition", "Lettres *", "", "2", "@h", "", ""),
	Langue("a", "Langue", "Langue", "", "", "", "", "0", "", "", ""),
	Googletranslate("ah", "G. Google traduction, Ctrl+L permute les langues", "Langue", "googletranslate", "Que voulez-vous traduire :", "", "", "gt", "@hl0", "", ""),
	Wordreference1("ah", "W. Dictionnaire WordREference - Français anglais", "Langue", "oxford fr!!en!!", "Mot à traduire :", "", "", "1", "@hl1", "", ""),
	Wordreference2("ah", "W. Dictionnaire WordReference - Anglais Français", "Langue", "oxford en!!fr!!", "Mot à traduire :", "", "", "1", "@hl1", "", ""),
	Ouvrage("a", "Ouvrage, film", "Ouvrage", "", "", "", "", "0", "", "", ""),
	EOLE("ah", "E. Éole, téléchargement d'ouvrage", "Ouvrage", "eole", "Auteur :", "Titre de l'ouvrage :", "Recherche dans le résumé :", "eole", "@ho1", "", ""),
	EOLENEWS("ah", "E. Éole, les nouveautés audio", "Ouvrage", "eole3", "", "", "", "0", "@ho1", "", ""),
	EOLEUSER("ah", "E. Éole, mes informations", "Ouvrage", "eole1", "", "", "", "0", "@ho2", "", ""),
	EOLEDVD("a", "D. Médiathèque AVH", "Ouvrage", "eole4", "Titre du DVD :", "", "", "1", "@ho2", "", ""),
	VESINET("ah", "A. Audiothèque des Boucles de Seine au Vésinet", "Ouvrage", "ov", "Auteur ou titre de l'ouvrage :", "", "", "1", "@ho0", "", ""),
	Bnfa("ah", "B. Bibliothèque Numérique Francophone", "Ouvrage", "bnfa", "Auteur ou titre de l'ouvrage :", "", "", "1", "@ho3", "", ""),
	Livre("ah", "C. Critiques d'ouvrage", "Ouvrage", "ocl", "Livre à rechercher :", "", "", "1", "@ho4", "", ""),
	News("Presse", "news", "1"),
	/**
	 * Each press row gets its level from its code prefix: a code such as "0042" gives "1" and
	 * "0142" gives "2"; all other non-title fields come from PressSource static getters.
	 */
	AFP("ah", PressSource.AFP),
	REUTERS("ah", PressSource.REUTERS),
	ATLANTICO("ah", PressSource.ATLANTICO),
	AVANTAGES("ah", PressSource.AVANTAGES),
	LEBERRY("ah", PressSource.LEBERRY),
	LEBIENPUBLIC("ah", PressSource.LEBIENPUBLIC),
	BOURSIER("ah", PressSource.BOURSIER),
	CHALLANGES("ah", PressSource.CHALLANGES),
	CHARENTELIBRE("ah", PressSource.CHARENTELIBRE),
	COURRIERINTERNATIONAL("ah", PressSource.COURRIERINTERNATIONAL),
	COURRIEROUEST("ah", PressSource.COURRIEROUEST),
	COURRIERPICARD("ah", PressSource.COURRIERPICARD),
	LACROIX("ah", PressSource.LACROIX),
	LEDAUPHINE("ah", PressSource.LEDAUPHINE),
	LADEPECHE("ah", PressSource.LADEPECHE),
	DNA("ah", PressSource.DNA),
	LESECHOS("ah", PressSource.LESECHOS),
	ELLE("ah", PressSource.ELLE),
	LEQUIPE("ah", PressSource.LEQUIPE),
	FEMMEACTUELLE("ah", PressSource.FEMMEACTUELLE),
	/**
	 * The constant and source names differ here (FIGARO from LEFIGARO) and at SCIENCEAVENIRAVENIR,
	 * so searching by one name will not find the other.
	 */
	FIGARO("ah", PressSource.LEFIGARO),
	FUTURA("ah", PressSource.FUTURA),
	HANDICAPFR("ah", PressSource.HANDICAPFR),
	HUMANITE("ah", PressSource.HUMANITE),
	LINDEPENDANT("ah", PressSource.LINDEPENDANT),
	LMI("ah", PressSource.LMI),
	LEJDD("ah", PressSource.LEJDD),
	LIBERATION("ah", PressSource.LIBERATION),
	MARIECLAIRE("ah", PressSource.MARIECLAIRE),
	LEMONDE("ah", PressSource.LEMONDE),
	LEMONDEDIPLOMATIQUE("ah", PressSource.LEMONDEDIPLOMATIQUE),
	LEMONITEUR("ah", PressSource.LEMONITEUR),
	LAMONTAGNE("ah", PressSource.LAMONTAGNE),
	NICEMATIN("ah", PressSource.NICEMATIN),
	LENOUVELECONOMISTE("ah", PressSource.LENOUVELECONOMISTE),
	LOBS("ah", PressSource.LOBS),
	OUESTFRANCE("ah", PressSource.OUESTFRANCE),
	LEPARISIEN("ah", PressSource.LEPARISIEN),
	PARISMATCH("ah", PressSource.PARISMATCH),
	PIANISTE("ah", PressSource.PIANISTE),
	PELERIN("ah", PressSource.PELERIN),
	LEPOINT("ah", PressSource.LEPOINT),
	LEPROGRES("ah", PressSource.LEPROGRES),
	NOUVELLEREPUBLIQUE("ah", PressSource.NOUVELLEREPUBLIQUE),
	REPUBLIQUECENTRE("ah", PressSource.REPUBLIQUECENTRE),
	REPUBLIQUEPYRENEES("ah", PressSource.REPUBLIQUEPYRENEES),
	REPUBLICAINLORRAIN("ah", PressSource.REPUBLICAINLORRAIN),
	RUSTICA("ah", PressSource.RUSTICA),
	SCIENCEAVENIRAVENIR("ah", PressSource.SCIENCEAVENIR),
	SLATE("ah", PressSource.SLATE),
	SUDOUEST("ah", PressSource.SUDOUEST),
	LETELEGRAMME("ah", PressSource.LETELEGRAMME),
	TELERAMA("ah", PressSource.TELERAMA),
	TOPSANTE("ah", PressSource.TOPSANTE),
	VALEURSACTUELLES("ah", PressSource.VALEURSACTUELLES),
	VARMATIN("ah", PressSource.VARMATIN),
	VINGTMN("ah", PressSource.VINGTMN),
	LAVOIXDUNORD("ah", PressSource.LAVOIXDUNORD),
	LEXPRESS("ah", PressSource.LEXPRESS),
	MAG60MC("ah", PressSource.MAG60MC),
	news("Presse étrangère", "news", "2"),
	GOOGLEAFP("ah", PressSource.GOOGLEAFP),
	THEGUARDIAN("ah", PressSource.THEGUARDIAN),
	LESOIR("ah", PressSource.LESOIR),
	LETEMPS("ah", PressSource.LETEMPS),
	WASHINGTONPOST("ah", PressSource.WASHINGTONPOST),
	Podcast("a", "Réécoute, podcast et télévision de rattrapage", "radio", "", "", "", "", "0", "@hpc", "", ""),
	/**
	 * Podcast rows take section, layout, inputCount, url, infoKey and level from PodcastStation
	 * static getters, so only kind, title, sectionName and code vary.
	 */
	PCLOC("a", PodcastStation.PCLOC),
	PCAR("a", PodcastStation.PCAR),
	PCBFM("a", PodcastStation.PCBFM),
	PCFB("a", PodcastStation.PCFB),
	PCCF("a", PodcastStation.PCCF),
	PCFC("a", PodcastStation.PCFC),
	PCEUR("a", PodcastStation.PCEUR),
	PCFO("a", PodcastStation.PCFO),
	PCFI("a", PodcastStation.PCFI),
	PCLNG("a", PodcastStation.PCLNG),
	PCFM("a", PodcastStation.PCFM),
	PCRC("a", PodcastStation.PCRC),
	PCRCF("a", PodcastStation.PCRCF),
	PCRFI("a", PodcastStation.PCRFI),
	PCRMC("a", PodcastStation.PCRMC),
	PCRTL("a", PodcastStation.PCRTL),
	PCSR("a", PodcastStation.PCSR),
	PCTEFR("a", PodcastStation.PCTEFR),
	PCVFM("a", PodcastStation.PCVFM),
	/**
	 * ConfigHolder.defaultCode is read once, while this enum is initialized; reassigning that
	 * field later does not change TvR.code.
	 */
	TvR("a", "V. France Télévision en rattrapage", "podcast", ConfigHolder.defaultCode, "", "", "", "TVR", "@hvr", "tree", "TVR"),
	Sante("a", "Santé", "sante", "", "", "", "", "0", "", "", ""),
	BDPM("a", "N. Notice d'un médicament dans la base publique", "sante", "mbdp", "Médicament :", "", "", "1", "@hs0", "", ""),
	Doctissimo("a", "D. Notice d'un médicament sur Doctissimo", "sante", "mds", "Médicament :", "", "", "1", "@hs2", "", ""),
	Service("a", "Services, outils", "service", "", "", "", "", "0", "", "", ""),
	GoogleSearch("ah", "G. Google", "service", "gs", "Recherche google :", "", "", "1", "@hsg"),
	Codepostal("a", "p. code postal", "service", "scp", "Code postal ou nom de ville, même incomplet :", "", "", "1", "@hsb"),
	TarifsPostaux("a", "T. Tarifs postaux 2016", "service", "stp", ":", "", "", "0", "@h", "", ""),
	CvtTxt("a", "T. Conversion en texte", "service", "ocr", "URL ou nom du fichier à convertir, Entrer pour le sélectionner :", "", "", "ocr", "@hsa"),
	TRANSPORT("a", "Transport, déplacement", "Transport", "", "", "", "", "0", "", "", ""),
	RATP("a", "B. Temps de passage d'un bus ou RER de Paris", "Transport", "busratp", "Numéro de ligne *", "", "", "1", "@htb"),
	RTM("a", "B. Temps de passage d'un bus de Marseille", "Transport", "busrtm", "Numéro de ligne *", "", "", "1", "@htbm"),
	/**
	 * The leading 154 selects the constructor that takes an options array; that constructor does
	 * not store the number, and GMI is the only constant whose options is not null.
	 */
	GMI(154, "a", "C. Calcul d'un itinéraire", "Transport", "gmi", "Adresse de départ *", "Adresse d'arrivée *", "", "2", new String[] { "Mode de déplacement", "piéton", "voiture" }, "@ht0"),
	GMMMetro("a", "M. Quel est le métro le plus proche", "Transport", "gmm", "Adresse *", "Ville *", "Code postal (optionnel)", "3s", "@ht1"),
	METROCONNEXIONParis("a", "P. parcours dans le métro de Paris", "Transport", "mc", "", "", "", "mcp", "@ht2"),
	RUESPARISParis("a", "R. Rues de Paris", "Transport", "trp", "Rue, nom complet ou partiel *", "", "", "1", "@htrp"),
	SNCFVOYAGES("a", "V. horaires SNCF", "Transport", "vs", "Départ *", "Arrivée *", "Date en format jjmm *", "vs", "@ht3"),
	SNCFFICHE("a", "V. fiche horaires SNCF", "Transport", "vs0", "Départ *", "Arrivée *", "Date en format jjmm *", "vs", "@ht4"),
	Quotidien("a", "Vie quotidienne", "Quotidien", "", "", "", "", "0", "", "", ""),
	ProgrammesTv("a", "T. programme tv", "Quotidien", "prgtv", "", "", "", "Télévision", "@hv0", "tree", "TV"),
	Meteo("a", "M. Météo France", "Quotidien", "meteo", "Ville ou code postal, Ctrl+l change la sélection *", "", "", "1", "@hv1", "", ""),
	MeteoMonde("a", "M. Météo Monde", "Quotidien", "meteo2", "Ville du globe :", "", "", "1", "@hv2", "", ""),
	Horoscope("a", "H. horoscope du jour", "Quotidien", "qh", "", "", "", "Horoscope", "@hv5", "tree", "Signe"),
	HoroscopeChinois("a", "H. horoscope chinois du jour", "Quotidien", "qh0", "", "", "", "Horoscope", "@hv5", "tree", "Signe"),
	LOCALISATEUR("Le Localisateur", "localisateur", "0"),
	/**
	 * Help rows use kind "a" or "h"; IFLASHINFO and IMODEEMPLOI are the only constants with kind
	 * "h".
	 */
	FLASHINFO("a", HelpEntry.FLASH),
	IFLASHINFO("h", HelpEntry.IFLASH),
	MODEEMPLOI("a", HelpEntry.DOC),
	IMODEEMPLOI("h", HelpEntry.IDOC),
	COPYRIGHT("ah", HelpEntry.COPYRIGHT),
	STAT("ah", HelpEntry.STAT);

	/**
	 * Holds "a", "ah" or "h" in the constants shown; the three-argument constructor always sets
	 * "ah".
	 */
	public String kind;
	/**
	 * Rows built from a source value get "group. label"; literal rows supply the full text.
	 */
	public String title;
	public String section;
	/**
	 * Defaults to "" so rows from the three-argument constructor, which never sets it, have an
	 * empty code rather than null.
	 */
	public String code = "";
	public String firstLabel = "";
	public String secondLabel = "";
	public String thirdLabel = "";
	/**
	 * Has no initializer; every constructor assigns it, but with values from several sources, not
	 * only digits.
	 */
	public String inputCount;
	public String url = "";
	public String layout = "";
	public String infoKey = "";
	// choices for a selection edit field (mode de deplacement...)
	public String[] options = null;
	/**
	 * Set by the source-value constructors and the three-argument one; the literal constructors
	 * leave it "".
	 */
	public String level = "";
	/**
	 * Only the five source-value constructors assign this, always to the source label; all other
	 * rows keep "".
	 */
	public String sectionName = "";
	/**
	 * No constructor here assigns it, so it starts as "" for every constant.
	 */
	public String backTitle = "";

	/**
	 * Builds a press row: title joins group and label with ". ", so group "L" and label "Example"
	 * give "L. Example". level is "1" for codes starting with "00" and "2" otherwise; a null code
	 * would throw NullPointerException and stop the enum loading.
	 */
	MenuItem(String kind, PressSource pressSource) {
		this.kind = kind;
		title = pressSource.group + ". " + pressSource.label;
		sectionName = pressSource.label;
		section = PressSource.getCategory();
		code = pressSource.code;
		firstLabel = "";
		secondLabel = "";
		thirdLabel = "";
		layout = PressSource.getTreeKey();
		inputCount = PressSource.getSectionTitle();
		url = PressSource.getSearchPrefix();
		infoKey = PressSource.getPageTitle();
		// codes starting with "00" belong to the French press, the others to the foreign press
		level = pressSource.code.startsWith("00") ? "1" : "2";
	}

	/**
	 * All fields except kind, title, sectionName and code come from PodcastStation static getters,
	 * so every podcast row shares them; inputCount receives getSlug() and level receives
	 * getPlaceholder().
	 */
	MenuItem(String kind, PodcastStation podcastStation) {
		this.kind = kind;
		title = podcastStation.group + ". " + podcastStation.label;
		sectionName = podcastStation.label;
		section = PodcastStation.getCategory();
		code = podcastStation.code;
		firstLabel = "";
		secondLabel = "";
		thirdLabel = "";
		layout = PodcastStation.getTreeKey();
		inputCount = PodcastStation.getSlug();
		url = PodcastStation.getSearchPrefix();
		infoKey = PodcastStation.getTitle();
		level = PodcastStation.getPlaceholder();
	}

	/**
	 * Same shape as the podcast constructor, with shared values read from MediaCategory static
	 * getters; inputCount comes from getSectionTitle().
	 */
	MenuItem(String kind, MediaCategory mediaCategory) {
		this.kind = kind;
		title = mediaCategory.group + ". " + mediaCategory.label;
		sectionName = mediaCategory.label;
		section = MediaCategory.getCategory();
		code = mediaCategory.code;
		firstLabel = "";
		secondLabel = "";
		thirdLabel = "";
		layout = MediaCategory.getTreeKey();
		inputCount = MediaCategory.getSectionTitle();
		url = MediaCategory.getSearchPrefix();
		infoKey = MediaCategory.getTitle();
		level = MediaCategory.getPlaceholder();
	}

	MenuItem(String kind, HelpEntry helpEntry) {
		this.kind = kind;
		title = helpEntry.category + ". " + helpEntry.label;
		sectionName = helpEntry.label;
		section = HelpEntry.localeFolder();
		code = helpEntry.code;
		firstLabel = "";
		secondLabel = "";
		thirdLabel = "";
		layout = helpEntry.folder;
		inputCount = helpEntry.pageType;
		url = "@h" + helpEntry.code;
		infoKey = helpEntry.pageType.equals("x") ? "" : helpEntry.pageType;
		level = HelpEntry.defaultId();
	}

	MenuItem(String kind, FinanceSource financeSource) {
		this.kind = kind;
		title = financeSource.group + ". " + financeSource.label;
		sectionName = financeSource.label;
		section = FinanceSource.getCategory();
		code = financeSource.code;
		firstLabel = "";
		secondLabel = "";
		thirdLabel = "";
		layout = financeSource.folder;
		inputCount = financeSource.pageType;
		url = "@h" + financeSource.code;
		infoKey = financeSource.pageType;
		level = FinanceSource.getLevel();
	}

	MenuItem(String title, String section, String level) {
		this.kind = "ah";
		this.title = title;
		this.section = section;
		this.level = level;
		inputCount = "0";
		url = "@h" + level;
	}

	MenuItem(String kind, String title, String section, String code, String firstLabel, String secondLabel, String thirdLabel, String inputCount, String url, String layout, String infoKey) {
		this.kind = kind;
		this.title = title;
		this.section = section;
		this.code = code;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.inputCount = inputCount;
		this.url = url;
		// a bare "@h" url is completed with the item's code
		if (url.equals("@h")) {
			this.url = this.url + code;
		}
		this.layout = layout;
		this.infoKey = infoKey;
	}

	MenuItem(String kind, String title, String section, String code, String firstLabel, String secondLabel, String thirdLabel, String inputCount, String url) {
		this.kind = kind;
		this.title = title;
		this.section = section;
		this.code = code;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.inputCount = inputCount;
		this.url = url;
		this.layout = "";
		this.infoKey = "";
	}

	/**
	 * The only constructor that sets options; the array is stored as passed and exposed through a
	 * public field, so changes to its elements show through GMI everywhere. The int argument is
	 * not kept.
	 */
	MenuItem(int id, String kind, String title, String section, String code, String firstLabel, String secondLabel, String thirdLabel, String inputCount, String[] options, String url) {
		this.kind = kind;
		this.title = title;
		this.section = section;
		this.code = code;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.inputCount = inputCount;
		this.url = url;
		this.layout = "";
		this.infoKey = "";
		this.options = options;
	}
}
