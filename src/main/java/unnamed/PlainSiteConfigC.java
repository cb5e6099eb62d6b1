/*
 * Configures a list source whose page has one start marker and two possible end markers, all
 * assigned from patterns to the inherited page markers; the inherited info then gets a fixed name
 * and kind.
 */
package unnamed;

import java.io.Serializable;

public final class PlainSiteConfigC extends ListsBase  implements Serializable{
    private static final long serialVersionUID = 1L;

    private ArticleSelector patterns = new ArticleSelector(
        new String[] {"0x93E1DC"},
        new String[] {
        "0x5FA9C0FFCB204B6296B894D5CD304E648CA6C3CB0A31536080",
        "0x1B2085A4CBF2D9"}
    );

    public PlainSiteConfigC()
    {
        /* Copy the start and end markers into the inherited page markers. */
        super.getPageMarkers().startMarkers = patterns.getStarts();
        super.getPageMarkers().endMarkers = patterns.getEnds();

        super.getInfo().name = "0xB9DBFD14";
        super.getInfo().kind = "0x86DDEA0931406888B861";
    }

}
