/*
 * Reverse phone-number lookup. The source only sets its description and a GET request ("x4") that
 * takes exactly one argument, %1, which is the number; everything else comes from the parent
 * class.
 */
package unnamed;

/**
 * Recherche à partir du numéro de téléphone (annuaire inverse des Pages Jaunes, comme
 * PagesJaunesSearch).
 */
final public class ArticleSource extends PagesJaunesResults {

	private static final long serialVersionUID = 1L;

	public ArticleSource() {
		config = new SourceInfo("ai", "Pages Jaunes annuaire inverse\n",
				String.valueOf(ItemType.TEXT.ordinal()));
		urlConfig = new ArgsInfo("http://www.pagesjaunes.fr/annuaireinverse/recherche?quoiqui=%1", "x4",
				new String[] { "%1" }, 1);
	}
}
