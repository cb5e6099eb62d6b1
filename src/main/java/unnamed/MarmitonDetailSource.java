/*
 * Describes a recipe page through fixed marker objects that the getters expose to the engine. The
 * content runs from the first "<h1" to "</main>". The reviews block is given as a span to remove.
 * Heading and list-item openings are paired with versions that carry "#*" in front.
 */
package unnamed;

import java.util.List;

/**
 * Marmiton recipe page ("marmitond"), opened from MarmitonSource's list: fixed markers used to trim
 * and split the recipe, as in ThermomixRecipeParser. The argument is the recipe's URL.
 */
public final class MarmitonDetailSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo header = new SourceInfo("marmitond", "Marmiton\n", String.valueOf(ItemType.TEXT_LIST.ordinal()));
    private ArgsInfo titleFormat = new ArgsInfo("%1", "x4", new String[] { "%1" });
    /**
     * The page is cut from its first "<h1" to "</main>".
     */
    private ArticleSelector contentMarkers = new ArticleSelector(new String[] { "<h1" }, new String[] { "</main>" });
    /**
     * A start and an end marker: the span that opens the reviews block up to a closing div.
     */
    private SummaryFilter accessoryMarkers = new SummaryFilter(new String[] { "<div class=\"recipe-reviews", "</div>" });
    /**
     * Each opening tag is followed by its replacement: "<h" with "#*#*<h" and "<li" with "#*<li".
     */
    private CellParser ingredientMarkers = new CellParser(new String[] { "<h", "#*#*<h", "<li", "#*<li" });
    private DateFilter summaryExtractor = new DateFilter();
    private AssetList urlExtractor = new AssetList();
    private LinkExtractor stepExtractor = new LinkExtractor();

    /**
     * The title and its parts come from titleFormat, whose pattern is "%1".
     */
    @Override public final String getTitle() { return this.titleFormat.title(); }
    @Override public final List getTitleParts() { return this.titleFormat.parts; }
    @Override public final String getTitlePattern() { return this.titleFormat.pattern; }
    @Override public final List getAccessories() { return this.accessoryMarkers.markers(); }
    @Override public final List getIngredientMarkers() { return this.ingredientMarkers.markers; }
    @Override public final List getSummaryLines() { return this.summaryExtractor.lines; }
    @Override public final int getTitleLimit() { return this.titleFormat.limit; }
    /**
     * The prefix text is the URL held by urlExtractor.
     */
    @Override public final String getPrefixText() { return this.urlExtractor.url(); }
    @Override public final SourceInfo getHeader() { return this.header; }
    @Override public final ArticleSelector getContentMarkers() { return this.contentMarkers; }
    @Override public final LinkExtractor getStepExtractor() { return this.stepExtractor; }
    @Override public final DateFilter getSummaryExtractor() { return this.summaryExtractor; }
    @Override public final ArgsInfo getTitleExtractor() { return this.titleFormat; }
    @Override public final AssetList getUrlExtractor() { return this.urlExtractor; }
}
