/*
 * Configures a list source by assigning one start and one end marker from patterns to the page
 * markers inherited from ListsBase and setting the inherited info's name and kind.
 */
package unnamed;

import java.io.Serializable;

public final class PlainSiteConfigD extends ListsBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArticleSelector patterns = new ArticleSelector(
            new String[] {"0x93E1DC"},
            new String[] {"0x7186EA1D3148648FAA95"}
            );

    public PlainSiteConfigD()
    {
        /* Copy the start and end markers into the inherited page markers. */
        super.getPageMarkers().startMarkers = patterns.getStarts();
        super.getPageMarkers().endMarkers = patterns.getEnds();

        super.getInfo().name = "0xB9DBF013";
        super.getInfo().kind = "0xC500ED3F6295AEDAE2002BE9";	
    }
}
