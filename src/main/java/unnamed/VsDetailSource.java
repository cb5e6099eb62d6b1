/*
 * Configures the train detail source. The single argument is the whole address, since the request
 * template is only %1. The page is kept from its first h1 tag to the footer. The overrides expose
 * six configuration objects under the getter names of the Source hooks, some of them reading a
 * single field from one of the objects. The item parser, text parser and cleaner keep their
 * defaults.
 */
package unnamed;

import java.util.List;

/*
 * Détail d'un train de la liste de VsSource : GET de la page dont l'adresse est l'argument
 *
 */

public final class VsDetailSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	/**
	 * No detail code is given, so getTarget on this info returns null.
	 */
	private SourceInfo info = new SourceInfo("vsd", "Horaires SNCF, détail du train\n", String.valueOf(ItemType.TEXT.ordinal()));
	private ArgsInfo request = new ArgsInfo("%1", "x4", new String[] { "%1" }, 1);
	private ArticleSelector pageFilter = new ArticleSelector(new String[] { "<h1" }, new String[] { "<footer" });
	private DateFilter itemParser = new DateFilter();
	private AssetList textParser = new AssetList();
	private LinkExtractor cleaner = new LinkExtractor();

	@Override public final String getRequestUrl() { return request.buildUrl(); }
	@Override public final List getRequestParams() { return request.params; }
	@Override public final String getRequestBase() { return request.url; }
	@Override public final List getItemMarkers() { return itemParser.itemMarkers; }
	@Override public final int getRequestRepeat() { return request.repeat; }
	@Override public final String getTextValue() { return textParser.getText(); }
	@Override public final SourceInfo getSourceInfo() { return info; }
	@Override public final ArticleSelector getPageFilter() { return pageFilter; }
	@Override public final LinkExtractor getCleaner() { return cleaner; }
	@Override public final DateFilter getItemParser() { return itemParser; }
	@Override public final ArgsInfo getRequest() { return request; }
	@Override public final AssetList getTextParser() { return textParser; }
}
