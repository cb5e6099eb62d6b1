/*
 * Configures a ListsBase in its constructor from literal strings: one start page marker, one end
 * page marker, a name and a category.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceFour extends ListsBase implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private ArticleSelector markers;
    
    public ArchiveSourceFour() {
        super();
        this.markers = new ArticleSelector(
                new String[] {
                        "0x93E1DC"
                },
                new String[] {
                        "0xB50F26552186A1C8FC1EFA3B2385A1C6ECCB2E51758CA8C3EEFA224D7782BECCFBEC2A48"
                }
                );
        // The selector's two lists are handed to the inherited page markers, while the selector
        // itself stays in the markers field.
        super.getPageMarkers().startMarkers = this.markers.getStartMarkers();
        super.getPageMarkers().endMarkers = this.markers.getEndMarkers();
        super.getInfo().name = "0xB9DBF11F";
        super.getInfo().category = "0x4D8465B9621B32416D8CB6DCEECB21542166AAC5FD1D22E9";
    }
    
}
