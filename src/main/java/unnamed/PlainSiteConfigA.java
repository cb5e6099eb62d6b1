/*
 * Configures a list source: it assigns one start marker and one end marker from patterns to the
 * page markers inherited from ListsBase, then gives the inherited info a fixed name and kind.
 */
package unnamed;

import java.io.Serializable;

public final class PlainSiteConfigA extends ListsBase implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArticleSelector patterns = new ArticleSelector(
        new String[]
        {"0xB503FE0F"},
        new String[]
        {"0x1F26536D887289C81033516A9565C3EECB30487588"}
    );   

    public PlainSiteConfigA()
    {
        /* Copy the start and end markers into the inherited page markers. */
        super.getPageMarkers().startMarkers = patterns.getStarts();
        super.getPageMarkers().endMarkers = patterns.getEnds();

        super.getInfo().name = "0xB9DBFD1F";
        super.getInfo().kind = "0xCAE11DE9";
    }
}
