package unnamed;

import java.util.List;

/**
 * Recherche dans les Pages Jaunes.
 */
final public class PagesJaunesSearch extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo config;
	private ArgsInfo urlConfig;
	private String paramsTemplate;
	private String formattedUrl;
	private String query;
	private String location;
	private int pageIndex;
	private ArticleSelector articleSelector;
	private SummaryFilter titleSelectors;
	private CellParser detailLabels;
	private DateFilter noResultMessages;
	private AssetList paginator;
	private LinkExtractor detailBlocks;

	public PagesJaunesSearch() {
		// The type is stored as TEXT's ordinal in string form, here "1".
		config = new SourceInfo("pj", "Pages Jaunes annuaire des professionnels\n",
				String.valueOf(ItemType.TEXT.ordinal()));
		urlConfig = new ArgsInfo("http://www.pagesjaunes.fr//annuaire/chercherlespros", "x3", new String[] {
				"quoiqui", "ou" });
		// Kept encoded; setSettings decodes it and replaces %p, then getFormattedUrl replaces %1
		// and %2.
		paramsTemplate = "0xE11F315F3B4264DEF012EB5F628AAADAE30C324D669663CDFBCA2E4D6F98A6C0FB00EC426988B7CAE1003F4B6696B5D9E81EFC507682AED8FE04FA043249A4DCB6C0FF057195A4DFE20826536650758DFA102C485298AEA0E71F22517195AADBEED8E2102793A6CEEED8E25F";
		formattedUrl = null;
		query = null;
		location = null;
		// Stays at 1 until setSettings receives a page number.
		pageIndex = 1;
		articleSelector = new ArticleSelector(new String[] { "<article" }, new String[] { "#</article>" });
		titleSelectors = new SummaryFilter(new String[] {
				"<h2", "</h2>",
				"<span class=\"marketing", "</a>",
				">La pr", ">Fermer"
				});
		detailLabels = new CellParser(new String[] {
				"Plan", "",
				"+ d'infos", "",
				"Afficher le n°", "",
				"+ de coordonnées", "",
				"Itinéraire", "",
				"Vue immersive", "",
				"Signification des pictogrammes", "",
				"Contacter par email", "",
				"C'est vous ?", "",
				"Modifier ou compléter vos coordonnées :<br/> mobile, email, <i>chat</i>, réseaux sociaux ...", "", 
				"Visuel indisponible", "",
				});
		/** messages indiquant l'absence de résultat **/
		noResultMessages = new DateFilter(new String[] {
				"Nous sommes désolés",
				"Nous sommes désolés, nous n’avons pas trouvé de résultat." });
		paginator = new AssetList();
		detailBlocks = new LinkExtractor();
	}

	@Override
	public final SourceInfo getSourceInfo() {
		return this.config;
	}

	@Override
	public final ArticleSelector getArticleSelector() {
		return this.articleSelector;
	}

	@Override
	public final LinkExtractor getLinkExtractor() {
		return this.detailBlocks;
	}

	/**
	 * @return liste des messages d'absence de résultat
	 */
	@Override
	public final DateFilter getNoResultFilter() {
		return this.noResultMessages;
	}

	@Override
	public final ArgsInfo getArgsInfo() {
		return this.urlConfig;
	}

	@Override
	public final AssetList getPaginator() {
		return this.paginator;
	}

	@Override
	public final String getBaseUrl() {
		return this.urlConfig.getBaseUrl();
	}

	@Override
	public final List getParams() {
		return this.urlConfig.params;
	}

	/** remplace %1 et %2 par le mot clé et le lieu de la recherche */
	@Override
	protected final String getFormattedUrl() {
		// Substitution needs the decoded URL, keyword and place all set; otherwise the URL is
		// returned unchanged, and it is null before any page is set. Once replaced, the
		// placeholders are gone, so a new keyword only takes effect after setSettings decodes the
		// template again.
		if (this.formattedUrl != null && this.query != null && this.location != null) {
			this.formattedUrl = this.formattedUrl.replace("%1", this.query);
			this.formattedUrl = this.formattedUrl.replace("%2", this.location);
		}
		return this.formattedUrl;
	}

	@Override
	public final String getPath() {
		return this.urlConfig.path;
	}

	@Override
	public final List getTitleSelectors() {
		return this.titleSelectors.select();
	}

	@Override
	public final List getDetailLabels() {
		return this.detailLabels.labels;
	}

	@Override
	public final List getNoResultMessages() {
		return this.noResultMessages.messages;
	}

	@Override
	public final int getPageSize() {
		return this.urlConfig.pageSize;
	}

	@Override
	public final String getPaginatorName() {
		return this.paginator.getPaginatorName();
	}

	/** met en tête de la page le nombre de réponses trouvé */
	@Override
	public final String addResultCount(String pageBody) {
		int startIndex;
		int endIndex;
		String pageHeader = "";
		// The count runs from the first "&#32;" (kept) up to the next "<span". For example
		// "...&#32;12<span..." prepends "#*&#32;12 répnse(s) #*". If either marker is missing, the
		// body is returned unchanged.
		if ((startIndex = pageBody.indexOf("&#32;")) != -1) {
			if ((endIndex = pageBody.indexOf("<span", startIndex)) != -1) {
				pageHeader = "#*" + pageBody.substring(startIndex, endIndex) + " répnse(s) #*";
			}
		}
		return (pageHeader + pageBody);
	}

	/** décode le modèle de requête et y place le numéro de page */
	@Override
	public final void setSettings(PageRequest pageData) {
		String pageParam = null;
		// The parent settings are applied first, even when no page is given.
		super.setSettings(pageData);
		// With a null page, pageIndex and formattedUrl keep their previous values. A non-numeric
		// page makes Integer.valueOf throw NumberFormatException.
		if ((pageParam = pageData.page) != null) {
			this.pageIndex = Integer.valueOf(pageParam);
			// Each call decodes the template again, which drops any earlier keyword and place
			// substitutions.
			this.formattedUrl = new Crypto().decrypt(this.paramsTemplate);
			this.formattedUrl = this.formattedUrl.replace("%p", String.valueOf(this.pageIndex));
		}
	}

	/**
	 * réception des arguments transmis :
	 * 		remplace les '+' par des espaces,
	 * 		le premier argument est le mot clé, le second le lieu
	 */
	@Override
	public final void setArguments(String[] cmdArgs) throws SourceException {
		// The caller's array is changed in place before it goes to the parent. Trimming happens
		// before '+' is replaced, so " plombier+lyon " becomes "plombier lyon", but "+lyon"
		// becomes " lyon". An empty array leaves the keyword and place as they were.
		for (int idx = 0; idx < cmdArgs.length; idx++) {
			cmdArgs[idx] = cmdArgs[idx].trim().replace("+", " ");
			if (idx == 0) {
				this.query = cmdArgs[0];
			} else if (idx == 1) {
				this.location = cmdArgs[1];
			}
		}
		super.setArguments(cmdArgs);
	}

	/** @return labels */
	@Override
	public final List getTitles() {
		return this.detailBlocks.getTitles();
	}

	/** @return values **/
	@Override
	public final List getValues() {
		return this.detailBlocks.getValues();
	}

	@Override
	public final List getLinks() {
		return this.detailBlocks.getLinks();
	}

	@Override
	public final List getImages() {
		return this.detailBlocks.getImages();
	}

	/**
	 * repère la présence des liens page précédente / page suivante
	 * @return chaîne vide
	 */
	@Override
	protected final String parsePagination(String pageBody) {
		// Detection depends on the exact title text, including the opening quote. Pagination state
		// lives only in the paginator, with the current pageIndex.
		boolean hasPreviousPage = (pageBody.indexOf("title=\"Page précédente") != -1);
		boolean hasNextPage = (pageBody.indexOf("title=\"Page suivante") != -1);
		this.paginator.setPagination(hasPreviousPage, hasNextPage, this.pageIndex);
		return ("");
	}

}
