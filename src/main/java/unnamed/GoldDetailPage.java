/*
 * Turns one row of the first table on the gold price page into a short text. It gives name and
 * price, then variation and premium, each passed through removeTags and trimmed. The row comes
 * from args[0] and defaults to 0.
 */
package unnamed;

import java.util.ArrayList;

public final class GoldDetailPage extends BaseListSource implements Source {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.OR_DETAIL.code;

    private String title = "goold.fr\n\n";

    private String url = "http://www.gold.fr/cours-or-prix-de-l-or/";

    @Override
    public final String parse(final String src) {
        int n = args.length == 0 ? 0 : Integer.valueOf(args[0]);
        String[] tags = new String[] { "<", ">" };
        // Only the first "<table " is read; a missing start or end tag yields an empty string.
        int tableStart = src.indexOf("<table ");
        if (tableStart == -1) return "";
        int tableEnd = src.indexOf("</table>", tableStart);
        if (tableEnd == -1) return "";

        String mctext = src.substring(tableStart, tableEnd);
        ArrayList<String> items = HtmlTableParser.extractCells(mctext);

        // first cell of the selected row; each row holds 6 cells
        n = (n + 1) * 6 - 5;
        // Row 0 starts at cell 1 and row 2 at cell 13; only cells n to n+3 are used.
        String s = HtmlTableParser.removeTags(items.get(n) , tags).trim();
        s += " : " + HtmlTableParser.removeTags(items.get(n + 1) , tags).trim();
        s += "\nVariation : " + HtmlTableParser.removeTags(items.get(n + 2) , tags).trim();
        s += "\nPrime : " + HtmlTableParser.removeTags(items.get(n + 3) , tags).trim();

        return(s);
    }

    {
        sourceInfo.code = label;
        sourceInfo.title = title;
        request.setUrl(url);
    }

}
