/*
 * Builds a text summary of one row of the SBF 120 quotes table, with the same steps and cell
 * offsets as the CAC 40 detail page but its own URL, code and title. Unlike that page, the class
 * is not final, and parse returns an empty string when no row argument is passed.
 */
package unnamed;

import java.util.ArrayList;

public class SbfDetailPage extends BaseListSource {

    private static final long serialVersionUID = 1L;

    private String label = FinanceSource.SBF1_DETAIL.code;

    private String title = "Boursorama, valeur du SBF 120\n";

    private String url = "http://www.boursorama.com/bourse/actions/cours_az.phtml?MARCHE=1rPPX4&pea=0&peapme=0&sort%5Blibelle%5D=ASC";
    @Override
    public final String parse(final String src) {
        if (args.length == 0) return("");
        // A non-numeric argument makes Integer.valueOf throw NumberFormatException.
        int rank = Integer.valueOf(args[0]);

        int index1 = src.indexOf("<span class=\"date");
        if (index1==-1) return "";
        int index2 = src.indexOf("</span>", index1);
        if (index2==-1) return "";
        
        // The substring starts at the opening span tag and stops before its closing tag, so only
        // the opening tag is left for removeTags.
        String date = HtmlTableParser.removeTags(src.substring(index1, index2), new String[] { "<", ">" });

        index1 = src.indexOf("<span class=\"date", index2);
        if (index1==-1) return "";
        index2 = src.indexOf("</span>", index1);
        if (index2==-1) return "";

        String time = HtmlTableParser.removeTags(src.substring(index1, index2), new String[] { "<", ">" });
        // The table search starts from the beginning of the page, not from after the spans.
        index1 = src.indexOf("<tbody>");
        if (index1==-1) return "";
        index2 = src.indexOf("</table>", index1);
        if (index2==-1) return "";

        String table = src.substring(index1, index2);
        ArrayList<String> items = HtmlTableParser.extractCells(table);

        // first cell of the selected row; each row holds 10 cells
        rank = (rank + 1) * 10 - 9;
        // Row 1 maps to cell 11. The name and the seven values at rank+2 to rank+8 are labelled,
        // and rank+1 is skipped.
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
        this.request.setUrl(url);
        this.request.charset = "iso_8859_1";
        this.sourceInfo.code = label;
        this.sourceInfo.type = String.valueOf(ItemType.FLASH.ordinal());
        this.sourceInfo.title = title;
    }
}
