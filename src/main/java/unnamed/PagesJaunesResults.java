/*
 * Shared base of directory result sources. It fixes the article markers, title selectors, ignored
 * labels and no-result messages, and a subclass must assign config and urlConfig in its
 * constructor before any getter uses them. Every getter is final and only hands out these objects
 * or their fields. paginator is protected so subclasses can set pagination from the page they
 * parse.
 */
package unnamed;

import java.util.List;

/**
 * Page de résultats des Pages Jaunes : fiches, titres, libellés à écarter et message d'absence
 * de résultat y sont les mêmes pour chaque annuaire. La sous-classe pose la fiche et la requête.
 */
public abstract class PagesJaunesResults extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;

	protected SourceInfo config;
	protected ArgsInfo urlConfig;
	/**
	 * Under MatchRule's "#" prefix the end marker is searched from the end of the page. The kept
	 * range runs from the first "<article" to the last "</article>".
	 */
	private ArticleSelector articleSelector = new ArticleSelector(new String[] { "<article" }, new String[] { "#</article>" });
	private SummaryFilter titleSelectors = new SummaryFilter(new String[] {
			"<h2", "</h2>",
			">La pr", ">Fermer"
			});
	/**
	 * Each label is paired with an empty string, so the list alternates between a label and "".
	 */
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
	protected AssetList paginator = new AssetList();
	private LinkExtractor detailBlocks = new LinkExtractor();

	@Override public final SourceInfo getSourceInfo() { return this.config; }
	@Override public final ArticleSelector getArticleSelector() { return this.articleSelector; }
	@Override public final LinkExtractor getLinkExtractor() { return this.detailBlocks; }
	@Override public final DateFilter getNoResultFilter() { return this.noResultMessages; }
	@Override public final ArgsInfo getArgsInfo() { return this.urlConfig; }
	@Override public final AssetList getPaginator() { return this.paginator; }
	/**
	 * Base address, parameters, path and page size all read urlConfig. A subclass that leaves it
	 * null makes these getters throw NullPointerException.
	 */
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
}
