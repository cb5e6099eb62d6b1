/*
 * Configures a list source by assigning the single start and end markers held in patterns to the
 * inherited page markers, then setting the inherited info's name and kind to fixed strings.
 */
package unnamed;

import java.io.Serializable;

public final class PlainSiteConfigB extends ListsBase implements Serializable{
    private static final long serialVersionUID = 1L;

    private ArticleSelector patterns = new ArticleSelector(
            new String[] {"0x93E1DC"},
            new String[] {"0x71CBE211ED48655067C8FB1F26426D8894DBE80A29525096B7CA"}
            );

    public PlainSiteConfigB()
    {
        /* Copy the start and end markers into the inherited page markers. */
        super.getPageMarkers().startMarkers = patterns.getStarts();
        super.getPageMarkers().endMarkers = patterns.getEnds();

        super.getInfo().name = "0xB9DBFD13";
        super.getInfo().kind = "0x86DBE50C2B536A86A461";
    }
}
