package unnamed;

import java.util.List;

/**
 * Recherche de recettes Marmiton en vidéo : liste des recettes, chacune ouverte par
 * MarmitonDetailSource ("marmitond").
 */
public final class Marmiton0Source extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo info = new SourceInfo("marmiton0", "Marmiton, recettes de cuisine en vidéo\n",
            String.valueOf(ItemType.LIST.ordinal()), null, "marmitond");
    private ArgsInfo querySpec = new ArgsInfo(
            "http://www.marmiton.org/recettes/recherche.aspx?aqt=%1&type=video",
            "x4", new String[] {"%1"}, 1);
    private ArticleSelector resultRegion = new ArticleSelector(new String[] {"<div class=\"recipe-results"}, new String[] {"<footer"});
    private SummaryFilter pageBoundaries = new SummaryFilter();
    private CellParser suggestionFilter = new CellParser();
    private DateFilter noResultFinder = new DefaultResultHolder(
            new String[] {"Aucune recette", "\nAucune recette trouvée, vérifiez votre saisie"});
    private AssetList textCleaner = new AssetList();
    private LinkExtractor linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});

    @Override public final SourceInfo getInfo() { return info; }
    @Override public final ArticleSelector getResultRegion() { return resultRegion; }
    @Override public final LinkExtractor getLinkExtractor() { return linkExtractor; }
    @Override public final String getUrl() { return querySpec.buildUrl(); }
    @Override public final List getUrlParams() { return querySpec.urlParams; }
    @Override public final String getUrlTemplate() { return querySpec.urlTemplate; }
    @Override public final List getPageBoundaries() { return pageBoundaries.getBoundaries(); }
    @Override public final List getSuggestionMarkers() { return suggestionFilter.suggestionMarkers; }
    @Override public final DateFilter getNoResultFinder() { return noResultFinder; }
    @Override public final List getNoResultMarkers() { return noResultFinder.markers; }
    @Override public final ArgsInfo getQuerySpec() { return querySpec; }
    @Override public final int getPageCount() { return querySpec.pageCount; }
    @Override public final AssetList getTextCleaner() { return textCleaner; }
    @Override public final String getFallbackText() { return textCleaner.getFallbackText(); }
    @Override public final List getLinkOpenTags() { return linkExtractor.getOpenTags(); }
    @Override public final List getLinkCloseTags() { return linkExtractor.getCloseTags(); }
    @Override public final List getLinkSkipStarts() { return linkExtractor.getSkipStarts(); }
    @Override public final List getLinkSkipEnds() { return linkExtractor.getSkipEnds(); }
}
