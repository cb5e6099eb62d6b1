/*
 * Builds a multi-line text summary of one row of the CAC 40 quotes table. The page's first two
 * date-class spans give a date and a time. The cells between the first tbody tag and the next
 * closing table tag are flattened into a list, and the row chosen by args[0] is read at fixed
 * offsets. The initializer sets the request URL and charset and registers the code, flash type and
 * title.
 */
package unnamed;

import java.util.ArrayList;

public final class CacDetailPage extends BaseListSource {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.CAC_DETAIL.code;

    private String title = "Boursorama, valeur du CAC 40\n";

    private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPCAC";
    @Override
    public final String parse(final String src) {
        // The row number defaults to 0 when no argument is given; a non-numeric argument makes
        // Integer.valueOf throw NumberFormatException.
        int rank = args.length == 0 ? 0 : Integer.valueOf(args[0]);

        int start = src.indexOf("<span class=\"date");
        if (start==-1) return "";
        int end = src.indexOf("</span>", start);
        if (end==-1) return "";

        String date = HtmlTableParser.removeTags(src.substring(start, end), new String[] { "<", ">" });

        // Searching from the end of the first span finds the second date span, which holds the
        // time.
        start = src.indexOf("<span class=\"date", end);
        if (start==-1) return "";
        end = src.indexOf("</span>", start);
        if (end==-1) return "";

        String time = HtmlTableParser.removeTags(src.substring(start, end), new String[] { "<", ">" });
        start = src.indexOf("<tbody>");
        if (start==-1) return "";
        end = src.indexOf("</table>", start);
        if (end==-1) return "";

        String table = src.substring(start, end);
        ArrayList<String> items = HtmlTableParser.extractCells(table);

        // first cell of the selected row; each row holds 10 cells
        rank = (rank + 1) * 10 - 9;
        // Row 0 maps to cell 1 and row 2 to cell 21. Cell rank+1 is never used, and a row past the
        // table's end throws IndexOutOfBoundsException.
        String s = items.get(rank) + ", " + time + ", le " + date;
        s += "\n" + items.get(rank + 2) + " Dernier cours";
        s += "\n" + items.get(rank + 3) + " Variation";
        s += "\n" + items.get(rank + 4) + " Ouverture";
        s += "\n" + items.get(rank + 5) + " Plus haut";
        s += "\n" + items.get(rank + 6) + " Plus bas";
        s += "\n" + items.get(rank + 7) + " Variation au 1 janvier";
        s += "\n" + items.get(rank + 8) + " Volume";
        return(s);
    }

    {
        request.setUrl(url);        
        request.charset = "iso_8859_1";
        sourceInfo.code = label;
        sourceInfo.type = String.valueOf(ItemType.FLASH.ordinal());
        sourceInfo.title = title;
    }
}
