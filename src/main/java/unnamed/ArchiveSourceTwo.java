/*
 * Configures a ListsBase through its constructor only. An ArticleSelector with one start and one
 * end marker feeds the inherited page markers, and the inherited info receives a name and
 * category.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceTwo extends ListsBase implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private ArticleSelector markers;
    
    public ArchiveSourceTwo() {
        super();
        // Kept in the markers field after construction, although only its two lists are used, in
        // the constructor.
        this.markers = new ArticleSelector(
                new String[] {
                        "0x71CBE211ED426D84B8DAB6F7EF436697A6C0E5EE2C4D7588A3DB"
                },
                new String[] {
                        "0x5FA9C0FFCB204B6296B894D5CD2A4E6543"
                }
                );
        super.getPageMarkers().startMarkers = this.markers.getStartMarkers();
        super.getPageMarkers().endMarkers = this.markers.getEndMarkers();
        super.getInfo().name = "0xB9DBF111";
        super.getInfo().category = "0x2B66439740F9102F4B6A86A6C0E7CB094E7395A6C0E7A5";
    }
    
}
