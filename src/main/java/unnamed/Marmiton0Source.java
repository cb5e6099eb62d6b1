/*
 * Sets up a video recipe search through the fields inherited from SelectorSource. These are the
 * search address with its "%1" slot, the region from the results block to the footer, and a
 * no-results phrase with its message. Anchors become list entries that open in the "marmitond"
 * source. The settings match MarmitonSource except for the video filter added to the address.
 */
package unnamed;

/**
 * Recherche de recettes Marmiton en vidéo : liste des recettes, chacune ouverte par
 * MarmitonDetailSource ("marmitond").
 */
public final class Marmiton0Source extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public Marmiton0Source() {
        info = new SourceInfo("marmiton0", "Marmiton, recettes de cuisine en vidéo\n",
                String.valueOf(ItemType.LIST.ordinal()), null, "marmitond");
        querySpec = new ArgsInfo(
                "http://www.marmiton.org/recettes/recherche.aspx?aqt=%1&type=video",
                "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<div class=\"recipe-results"}, new String[] {"<footer"});
        noResultFinder = new DefaultResultHolder(
                new String[] {"Aucune recette", "\nAucune recette trouvée, vérifiez votre saisie"});
        // Each "<a " up to "</a>" inside the results region is one list entry.
        linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});
    }
}
