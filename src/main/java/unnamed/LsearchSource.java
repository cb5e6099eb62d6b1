/*
 * Searches the engine's own menu instead of a web page. prepareDocument puts the query in the
 * text. processText folds the query and each menu title to lowercase without accents, then keeps
 * entries that have a code and whose title contains the query. In HTML mode only entries whose
 * kind contains "h" count, and the matches become numbered links wrapped by LocatorPages.wrapList.
 * Otherwise each match is added as an entry and a page is rendered under a count title.
 */
package unnamed;

import java.text.Normalizer;

/**
 * Recherche d'une source ("lsearch") : liste les entrées du menu dont le titre contient la
 * recherche, chacune avec le lien vers sa source. Aucune page n'est chargée.
 */
public final class LsearchSource extends ContentRenderer implements Source {
    private static final long serialVersionUID = 1L;
    private SourceInfo pageInfo = new SourceInfo("lsearch", "Recherche d'une source\n",
            String.valueOf(ItemType.LIST_CUSTOM.ordinal()));
    private ArgsInfo pageSource = new ArgsInfo("", "x1", null, 1);
    private ArticleSelector markerRange = new ArticleSelector();
    private DateFilter dateFilter = new DateFilter();
    private AssetList textState = new AssetList();
    private LinkExtractor linkFilter = new LinkExtractor();

    /**
     * le texte est la recherche elle-même
     */
    @Override
    public final void prepareDocument() {
        this.text = "Rechercher : " + (args.length == 0 ? "" : args[0]);
    }

    /**
     * @return la liste des sources trouvées, vide si aucun titre ne contient la recherche
     */
    @Override
    public final String processText(final String inputText) {
        // la recherche arrive préparée pour le web : "+" pour les espaces, "%27" pour l'apostrophe
        String query = fold(args[0].replace("+", " ").replace("%27", "'"));
        String html = "";
        int count = 0;
        for (MenuItem item : MenuItem.values()) {
            // sur le web, seules les entrées de type h ont une page
            if (!item.code.equals("") && (!isHtmlMode() || item.kind.indexOf("h") != -1)
                    && fold(item.title).indexOf(query) != -1) {
                // count numbers the matches from 1 and also drives the empty case below.
                count++;
                if (isHtmlMode()) {
                    html += formatter.renderItemFor(true, item.code, "", count + ". " + item.title);
                } else {
                    addEntry(count + " " + item.title, item.code);
                }
            }
        }
        if (count == 0) {
            // No match gives "", whatever the mode.
            return "";
        }
        if (isHtmlMode()) {
            return LocatorPages.wrapList(html);
        }
        // With three matches the title reads "3. Liste des sources trouvées".
        return renderPage(count + ". Liste des sources trouvées");
    }

    /* minuscules sans accents */
    private static String fold(final String value) {
        // NFD splits an accented letter into its base letter and a combining mark, and \p{M}
        // removes the marks; e.g. " Été " becomes "ete".
        return Normalizer.normalize(value, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    @Override
    public final String getEmptyText() {
        return "Aucune source ne correspond à la recherche\n";
    }

    /* en mode html les liens sont gardés */
    @Override
    public final boolean shouldNormalize() {
        // Text mode is normalized; HTML mode is not.
        return !isHtmlMode();
    }

    @Override public final String getStateText() { return textState.getValue(); }
    @Override public final int getSelectorCount() { return pageSource.selectorCount; }
    @Override public final SourceInfo getSourceInfo() { return pageInfo; }
    @Override public final ArticleSelector getArticleSelector() { return markerRange; }
    @Override public final LinkExtractor getLinkExtractor() { return linkFilter; }
    @Override public final DateFilter getDateFilter() { return dateFilter; }
    @Override public final ArgsInfo getArgsInfo() { return pageSource; }
    @Override public final AssetList getAssetList() { return textState; }
}
