/*
 * Offers a fixed set of feeds and picks one from the first argument. setArguments runs before the
 * parent's version and uses that index into the name pairs. It sets the label and appends the
 * feed's file to the base address. The other members only expose the fields to the engine.
 */
package unnamed;

import java.util.List;

/**
 * The Marmiton feeds, shown as a tree: the first argument is a feed index, and the chosen feed is
 * listed through the engine's RSS branch.
 */
public final class Marmiton1Source extends ContentRenderer implements Source
{
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo = new SourceInfo("marmiton1", "Les flux Marmiton\n", String.valueOf(ItemType.RSS.ordinal()), null, "marmitond");
    // Pairs of feed file name and display name.
    private ArgsInfo pageSource = new ArgsInfo("http://www.marmiton.org/rss/", "x4", null, 0, null, new String[] {
            "recettes-du-jour.xml", "Recettes du jour",
            "dernieres-recettes.xml", "Dernières recettes",
            "meilleures-recettes.xml", "Meilleures recettes"
        });
    private ArticleSelector markerRange = new ArticleSelector();
    /**
     * The date filter carries the list's heading text.
     */
    private DateFilter dateFilter = new DateFilter("Liste des recettes");
    private AssetList textState = new AssetList();
    private LinkExtractor linkFilter = new LinkExtractor();

    @Override public final String getSourceUrl() { return pageSource.getUrl(); }
    @Override public final List getSelectorList() { return pageSource.selectors; }
    @Override public final String getBaseUrl() { return pageSource.url; }
    @Override public final int getSelectorCount() { return pageSource.selectorCount; }
    @Override public final String getStateText() { return textState.getValue(); }
    @Override public final SourceInfo getSourceInfo() { return pageInfo; }
    @Override public final ArticleSelector getArticleSelector() { return markerRange; }
    @Override public final LinkExtractor getLinkExtractor() { return linkFilter; }
    @Override public final DateFilter getDateFilter() { return dateFilter; }
    @Override public final ArgsInfo getArgsInfo() { return pageSource; }
    @Override public final AssetList getAssetList() { return textState; }

    @Override
    public final void setArguments(final String[] arguments) {
        if (arguments.length > 0) {
            // Integer.valueOf throws NumberFormatException when the first argument is not a
            // number.
            final int feed = Integer.valueOf(arguments[0]);
            final List selectors = pageSource.getSelectors();
            // Two selectors per feed, so six entries give feeds 0 to 2; e.g. feed 1 takes its
            // label from "Dernières recettes" and appends "dernieres-recettes.xml". A larger index
            // leaves label and address unchanged, and a negative one makes get throw
            // IndexOutOfBoundsException.
            if (feed < selectors.size() / 2) {
                // the feed's name becomes the title and its file completes the URL
                pageInfo.label = selectors.get(1 + feed * 2) + ", flux Marmiton\n";
                // The feed file is appended to the current address, not to a fixed base.
                pageSource.setUrl(pageSource.getUrl() + selectors.get(feed * 2));
            }
        }
        // The parent receives the arguments only after the label and address have been updated.
        super.setArguments(arguments);
    }
}
