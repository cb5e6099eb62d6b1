package unnamed;

import java.util.ArrayList;

/**
 * boursorama indices.
 */
public final class BoursoramaIndices extends BaseListSource
{
    private static final long serialVersionUID = 1L;
    /** Source key. */
    private String indexKey = FinanceSource.INDICES.code;
    /** Source title. */
    private String title = "Boursorama, indices boursiers\n";
    private String baseUrl;

    /**
     * Constructor.
     */
    public BoursoramaIndices() {
        // The page is decoded as ISO-8859-1, and the source is shown as a FLASH item.
        baseUrl = "http://www.boursorama.com/bourse/indices/";
        querySpec.setBaseUrl(baseUrl);
        querySpec.charset = "iso_8859_1";
        info.key = indexKey;
        info.description = title;
        info.type = String.valueOf(ItemType.FLASH.ordinal());
    }

    @Override
    public final String cleanText(final String input) {
        StringBuffer buffer = new StringBuffer();
        int start;

        // The first table on the page is rendered as the French indices.
        buffer.append(buildTable(input, "<h1>Indices France</h1>#*"));
        start = input.indexOf("<table ");
        if (start == -1) {
            return "";
        }
        // The search restarts one character past the first table, so it finds the second table,
        // which is rendered as the international indices. If the page has fewer than two tables,
        // the result is "" and the first rendering is dropped.
        start = input.indexOf("<table ", start + 1);
        if (start == -1) {
            return "";
        }
        buffer.append(buildTable(input.substring(start), "<h1>Indices internationaux</h1>#*"));
        return buffer.toString();
    }

    /**
     * build text rendering of a boursorama index page.
     *
     * @param input page text
     * @param header html subtitle
     * @return string rendering
     */
    private StringBuffer buildTable(final String input, final String header) {
        // For example, the header "<h1>Indices France</h1>#*" yields "#*<h1>Indices
        // France</h1>#*#*".
        StringBuffer buffer = new StringBuffer("#*" + header + "#*");
        int start;
        int end;
        String table;
        int i;

        start = input.indexOf("<table ");
        if (start == -1) {
            return buffer;
        }

        end = input.indexOf("</table>", start);
        if (end == -1) {
            return buffer;
        }
        // The closing </table> is excluded from the table text.
        table = input.substring(start, end);
        ArrayList list = HtmlTableParser.extractCells(table);
        String[] tagMarkers = {"<", ">"};
        // Cells are read four per row: name, value, previous value and variation since 1 January.
        // For example, cells "CAC 40", "7000", "6950", "+2%" give "CAC 40 : 7000, 6950,  Variation
        // au 1 janvier +2%". The doubled space comes from the leading space of the variation text.
        // An incomplete last row is dropped.
        for (i = 0; i + 3 < list.size(); i += 2 * 2) {
            String name = HtmlTableParser.stripMarkup(((String) list.get(i)), tagMarkers).trim();
            String value = HtmlTableParser.stripMarkup(((String) list.get(i + 1)), tagMarkers).trim();
            String previousValue = HtmlTableParser.stripMarkup(((String) list.get(i + 2)), tagMarkers).trim();
            String variation = " Variation au 1 janvier " +
                    HtmlTableParser.stripMarkup(((String) list.get(i + 3)), tagMarkers).trim();
            buffer.append(name).append(" : ").append(value).append(", ").append(previousValue);
            buffer.append(", ").append(variation);
            buffer.append("\n");

        }
        return buffer;
    }
}
