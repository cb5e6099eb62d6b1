/*
 * Configures a BaseEntrySource in its constructor. It hands span delimiters to listParser, two
 * parallel marker arrays to pageFilter, and a key and title to sourceInfo.
 */
package unnamed;

import java.io.Serializable;

public final class ListingConfig extends BaseEntrySource implements Serializable {
    private static final long serialVersionUID = 1L;

    private SummaryFilter spanDelimiters = new SummaryFilter(
            new String[] {"<span class=\"numero", "</span>"});

    /**
     * Both arrays hold two entries, and both first entries are the same string, so only the second
     * arrays tell the two patterns apart.
     */
    private ArticleSelector listingPatterns = new ArticleSelector(
            new String[] {"0xB503FE1D","0xB503FE1D"},
            new String[] {"0xE01B6782B7C4","0x3D96AACAFD042C4D"});

    public ListingConfig() {
        listParser.setItems(spanDelimiters.getValues());
        pageFilter.first = listingPatterns.getFirst();
        pageFilter.second = listingPatterns.getSecond();

        sourceInfo.key = "0xEB092340";
        sourceInfo.title = "0x0F48638FAEC6FD03A550768865A5FE08A6516A94BACCA9E13F406F86A4D7E10A2B442164A8CAEE1E3048638FAA61";
    }
}
