/*
 * Configures one recipe source. The constructor builds fixed marker and extractor objects, and the
 * Source methods return those objects or their lists to the shared rendering code. Only
 * removeNoise and transform work on page text themselves: they remove repeated French section
 * headings from the HTML and rewrite self-closing tag ends before the markers are applied.
 */
package unnamed;

import java.util.List;

public final class ThermomixRecipeParser extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo header;
    private ArgsInfo titleFormat;
    private ArticleSelector contentMarkers;
    private SummaryFilter accessoryMarkers;
    private CellParser ingredientMarkers;
    private DateFilter summaryExtractor;
    private AssetList urlExtractor;
    private LinkExtractor stepExtractor;

    public ThermomixRecipeParser() {
        // The header stores the ordinal of TEXT_LIST as a string, so reordering the ItemType
        // constants changes this value.
        this.header = new SourceInfo("therd", "Thermomix\n", String.valueOf(ItemType.TEXT_LIST.ordinal()));
        this.titleFormat = new ArgsInfo("%1", "x4", new String[] { "%1" });
        // Content starts at an "<h4" marker. The second array holds the end markers.
        this.contentMarkers = new ArticleSelector(new String[] { "<h4" }, new String[] { "#<h4>", "</body>" });
        this.accessoryMarkers = new SummaryFilter(new String[]{"<span class=\"recipe_created_for", "<div class=\"global-active preparation-active\""});
        this.ingredientMarkers = new CellParser(new String[] { "<h", "#*#*<h", "<li ", "#*<li ", "alt=\"Couvercle verrouillé\" />", "> couvercle verrouillé ", "alt=\"", "> ", ">acheter maintenant<", "><", "Ajouter à la liste de courses", "", "Difficulty", "Difficulté" });
        this.summaryExtractor = new DateFilter();
        this.urlExtractor = new AssetList();
        this.stepExtractor = new LinkExtractor();
    }

    @Override
    public final String getTitle() {
        return this.titleFormat.title();
    }

    @Override
    public final List getTitleParts() {
        return this.titleFormat.parts;
    }

    @Override
    public final String getTitlePattern() {
        return this.titleFormat.pattern;
    }

    @Override
    public final List getAccessories() {
        return this.accessoryMarkers.markers();
    }

    @Override
    public final List getIngredientMarkers() {
        return this.ingredientMarkers.markers;
    }

    @Override
    public final List getSummaryLines() {
        return this.summaryExtractor.lines;
    }

    @Override
    public final int getTitleLimit() {
        return this.titleFormat.limit;
    }

    @Override
    public final String getPrefixText() {
        return this.urlExtractor.url();
    }

    @Override
    public final String removeNoise(String html) {
        // The preparation section is cut first, then the accessories section. Each cut keeps only
        // the later copy of its heading and everything after it.
        html = removeSecondSection(html, "<h4>La préparation de la recette</h4>");
        html = removeSecondSection(html, "<h4>Accessoires dont vous avez besoin</h4>");
        return html;
    }

    @Override
    public final String transform(final String s) {
        // Drops the repeated sections (removeNoise), then turns a self-closing tag end into a space,
        // e.g. alt="x" /> becomes alt="x followed by a space.
        return removeNoise(s).replace("\" />", " ");
    }

    // Cuts out the text between the first and the second occurrence of the marker.
    private static String removeSecondSection(String s, final String marker) {
        // For example, s = "aXbXc" with marker "X" gives index 1 and secondIndex 3, so the result
        // is "a" + "Xc" = "aXc". A third occurrence is left untouched, and only one cut is made.
        final int index = s.indexOf(marker);
        // If the marker is absent, or appears only once, the text is returned unchanged.
        if (index != -1) {
            // The search starts one past the first match, so it finds a later copy and not the
            // same one.
            final int secondIndex = s.indexOf(marker, index + 1);
            if (secondIndex != -1) {
                s = new StringBuilder(String.valueOf(s.substring(0, index))).append(s.substring(secondIndex)).toString();
            }
        }
        return s;
    }

    @Override
    public final List getPreparationSteps() {
        // The steps, times, temperatures and notes all come from the same stepExtractor, so they
        // are read from one parse of the page.
        return this.stepExtractor.steps();
    }

    @Override
    public final List getPreparationTimes() {
        return this.stepExtractor.times();
    }

    @Override
    public final List getPreparationTemps() {
        return this.stepExtractor.temps();
    }

    @Override
    public final List getPreparationNotes() {
        return this.stepExtractor.notes();
    }

    @Override
    public final SourceInfo getHeader() {
        return this.header;
    }

    @Override
    public final ArticleSelector getContentMarkers() {
        return this.contentMarkers;
    }

    @Override
    public final LinkExtractor getStepExtractor() {
        return this.stepExtractor;
    }

    @Override
    public final DateFilter getSummaryExtractor() {
        return this.summaryExtractor;
    }

    @Override
    public final ArgsInfo getTitleExtractor() {
        return this.titleFormat;
    }

    @Override
    public final AssetList getUrlExtractor() {
        return this.urlExtractor;
    }
}
