/*
 * Lists the gold price table as entries and renders them into a page headed by the site name and
 * currency. The currency text comes from the first h1 with the title class. Each complete row of 6
 * cells adds one entry whose key is its row number as text.
 */
package unnamed;

import java.util.ArrayList;

public final class GoldPricePage extends ListSource implements Source {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.OR.code;

    private String siteName = "gold.fr";

    private String url = "http://www.gold.fr/cours-or-prix-de-l-or/";

    {
        sourceInfo.code = label;
        sourceInfo.title = "";
        sourceInfo.detailCode = label + "d";
        request.setUrl(url);        
        sourceInfo.type = String.valueOf(ItemType.LIST_CUSTOM.ordinal());
    }

    @Override
    public final String parse(final String src) {
        int start = src.indexOf("<h1 class=\"title\">");
        if (start==-1) return "";
        int end = src.indexOf("</h1>", start);
        if (end == -1) return "";
        String currency = src.substring(start, end);
        currency = HtmlTableParser.removeTags(currency, new String[] { "<", ">" });
        start = src.indexOf("<table ");
        // A missing h1 yields an empty string, but a missing table clears textParser.value and
        // returns itemParser.fallback instead.
        if (start==-1) {
            textParser.value = null;
            return(itemParser.fallback);
        }
        end = src.indexOf("</table>", start);
        if (end==-1){
            textParser.value = null;
            return(itemParser.fallback);
        }
        String mctext = src.substring(start, end);
        ArrayList<String> items = HtmlTableParser.extractCells(mctext);
        // each row holds 6 cells
        for (int i = 0; i < items.size() / 6; i++){
            int n = (i + 1) * 6 - 5;
            String s = HtmlTableParser.removeTags(items.get(n), new String[] { "<", ">" }).trim();
            s = s + " " + HtmlTableParser.removeTags(items.get(n + 1), new String[] { "<", ">" }).trim();
            addEntry(s, String.valueOf(i), "");
        }
        // The page is rendered with itemParser.text; the site name and currency then become the heading.
        String result = renderPage(itemParser.text);
        itemParser.title = siteName + " - " + currency;
        return(result);
    }
}
