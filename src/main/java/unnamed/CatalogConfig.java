/*
 * Configures a ListSource subclass entirely in its constructor. It copies marker arrays from three
 * helper objects into the inherited cleaner, tableParser and pageFilter. It passes rootCode to
 * request and fills sourceInfo. Java runs the field initializers before the constructor body, so
 * the helpers are ready when it reads them.
 */
package unnamed;

import java.io.Serializable;

public final class CatalogConfig extends ListSource implements Serializable {
    private static final long serialVersionUID = 1L;

    private LinkExtractor listPairs = new LinkExtractor(
            new String[] {"0x93E1DD"},
            new String[] {"0xD7EC473351"},
            null, null, null);
    
    private String rootCode = "0x"
            + "8BB9DBF9"
            + "D5EC0E78"
            + "9ABC85EB0923402F"
            + "89B786FB0020476695A8CFEEDA3E1C265"
            + "46BDFB6DBE3583E53";
    
    private CellParser linesFilter = new CellParser(new String[] { 
            "<div class=\"info\">",
            "#*"});

    private ArticleSelector patternPairs = new ArticleSelector(
            new String[] {"0x5782B9D9EECB3F44648BAAD9EC03220F"},
            new String[] {"0xCA2F4E659C"});

    public CatalogConfig() {
        // Close tags come from getSecond and open tags from getFirst of the same pair, so swapping
        // the arrays in listPairs swaps their roles.
        cleaner.closeTags = listPairs.getSecond();
        cleaner.openTags = listPairs.getFirst();
        request.setArgument(rootCode);
        tableParser.markers = linesFilter.values;

        pageFilter.startMarkers = patternPairs.getFirst();
        pageFilter.endMarkers = patternPairs.getSecond();
                
        sourceInfo.key = "0xEB092340";
        sourceInfo.token = "0x0D2B456287";
        sourceInfo.title = "0xED26416D8CA4DBE1833E54664383DCE6843F487298AA87CF1D2E4D6482B5CFE809220F4286A8CCFC1E26416D88";
    }

}
