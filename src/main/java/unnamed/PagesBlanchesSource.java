/*
 * Searches for a person by reusing the shared result-page handling of PagesJaunesResults.
 * setSettings builds the address from a template with the page number, and setArguments stores the
 * name and place. getFormattedUrl fills them in, so the address gets values only after both have
 * run. parsePagination reports the previous and next links to the paginator.
 */
package unnamed;

/**
 * Recherche d'un particulier dans les Pages Blanches : mêmes pages que les Pages Jaunes
 * (PagesJaunesSearch).
 */
final public class PagesBlanchesSource extends PagesJaunesResults {

	private static final long serialVersionUID = 1L;

	private String paramsTemplate = "http://www.pagesjaunes.fr/pagesblanches/recherche?quoiqui=%1&ou=%2&page=%p";
	private String formattedUrl = null;
	private String query = null;
	private String location = null;
	private int pageIndex = 1;

	public PagesBlanchesSource() {
		config = new SourceInfo("pb", "Pages Blanches annuaire des particuliers\n",
				String.valueOf(ItemType.TEXT.ordinal()));
		urlConfig = new ArgsInfo("http://www.pagesjaunes.fr/pagesblanches/recherche", "x3",
				new String[] { "quoiqui", "ou" });
	}

	/** remplace %1 et %2 par le nom et le lieu de la recherche */
	@Override
	protected final String getFormattedUrl() {
		// Nothing is replaced until setSettings has built the address and setArguments has set
		// both name and place. Before that the method returns the stored value unchanged, null if
		// setSettings never ran.
		if (this.formattedUrl != null && this.query != null && this.location != null) {
			// Spaces turn back into "+" here. An argument "le+mans" becomes "le mans" in
			// setArguments and "le+mans" again in the address.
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
			// A page of "2" gives page=2 in the address. A page that is not a number makes
			// Integer.valueOf throw NumberFormatException.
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
			// The array is changed in place, so both the superclass and the caller see trimmed
			// arguments with spaces. Arguments after the second are cleaned but not stored here.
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
		// pageIndex stays 1 unless setSettings received a page.
		this.paginator.setPagination(hasPreviousPage, hasNextPage, this.pageIndex);
		return ("");
	}
}
