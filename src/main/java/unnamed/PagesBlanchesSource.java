package unnamed;

import java.util.List;

/**
 * Recherche d'un particulier dans les Pages Blanches : mêmes pages que les Pages Jaunes
 * (PagesJaunesSearch).
 */
final public class PagesBlanchesSource extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;

	private SourceInfo config = new SourceInfo("pb", "Pages Blanches annuaire des particuliers\n",
			String.valueOf(ItemType.TEXT.ordinal()));
	private ArgsInfo urlConfig = new ArgsInfo("http://www.pagesjaunes.fr/pagesblanches/recherche", "x3",
			new String[] { "quoiqui", "ou" });
	private String paramsTemplate = "http://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&page=%p";
	private String formattedUrl = null;
	private String query = null;
	private String location = null;
	private int pageIndex = 1;
	private ArticleSelector articleSelector = new ArticleSelector(new String[] { "<article" }, new String[] { "#</article>" });
	private SummaryFilter titleSelectors = new SummaryFilter(new String[] {
			"<h2", "</h2>",
			">La pr", ">Fermer"
			});
	private CellParser detailLabels = new CellParser(new String[] {
			"Plan", "",
			"+ d'infos", "",
			"Afficher le n°", "",
			"Itinéraire", "",
			"Contacter par email", "",
			});
	/** messages indiquant l'absence de résultat **/
	private DateFilter noResultMessages = new DateFilter(new String[] {
			"Nous sommes désolés",
			"Nous sommes désolés, nous n’avons pas trouvé de résultat." });
	private AssetList paginator = new AssetList();
	private LinkExtractor detailBlocks = new LinkExtractor();

	@Override public final SourceInfo getSourceInfo() { return this.config; }
	@Override public final ArticleSelector getArticleSelector() { return this.articleSelector; }
	@Override public final LinkExtractor getLinkExtractor() { return this.detailBlocks; }
	@Override public final DateFilter getNoResultFilter() { return this.noResultMessages; }
	@Override public final ArgsInfo getArgsInfo() { return this.urlConfig; }
	@Override public final AssetList getPaginator() { return this.paginator; }
	@Override public final String getBaseUrl() { return this.urlConfig.getBaseUrl(); }
	@Override public final List getParams() { return this.urlConfig.params; }
	@Override public final String getPath() { return this.urlConfig.path; }
	@Override public final List getTitleSelectors() { return this.titleSelectors.select(); }
	@Override public final List getDetailLabels() { return this.detailLabels.labels; }
	@Override public final List getNoResultMessages() { return this.noResultMessages.messages; }
	@Override public final int getPageSize() { return this.urlConfig.pageSize; }
	@Override public final String getPaginatorName() { return this.paginator.getPaginatorName(); }
	@Override public final List getTitles() { return this.detailBlocks.getTitles(); }
	@Override public final List getValues() { return this.detailBlocks.getValues(); }
	@Override public final List getLinks() { return this.detailBlocks.getLinks(); }
	@Override public final List getImages() { return this.detailBlocks.getImages(); }

	/** remplace %1 et %2 par le nom et le lieu de la recherche */
	@Override
	protected final String getFormattedUrl() {
		if (this.formattedUrl != null && this.query != null && this.location != null) {
			this.formattedUrl = this.formattedUrl.replace("%1", this.query.replace(" ", "+"));
			this.formattedUrl = this.formattedUrl.replace("%2", this.location.replace(" ", "+"));
		}
		return this.formattedUrl;
	}

	/** place le numéro de page dans le modèle de requête */
	@Override
	public final void setSettings(PageRequest pageData) {
		super.setSettings(pageData);
		if (pageData.page != null) {
			this.pageIndex = Integer.valueOf(pageData.page);
			this.formattedUrl = this.paramsTemplate.replace("%p", String.valueOf(this.pageIndex));
		}
	}

	/**
	 * réception des arguments transmis :
	 * 		remplace les '+' par des espaces,
	 * 		le premier argument est le nom, le second le lieu
	 */
	@Override
	public final void setArguments(String[] cmdArgs) throws SourceException {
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

	/**
	 * repère la présence des liens page précédente / page suivante
	 * @return chaîne vide
	 */
	@Override
	protected final String parsePagination(String pageBody) {
		boolean hasPreviousPage = (pageBody.indexOf("title=\"Page précédente") != -1);
		boolean hasNextPage = (pageBody.indexOf("title=\"Page suivante") != -1);
		this.paginator.setPagination(hasPreviousPage, hasNextPage, this.pageIndex);
		return ("");
	}
}
