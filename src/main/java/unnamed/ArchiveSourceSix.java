/*
 * Configures a ListsBase entirely in the constructor. An ArticleSelector with one start marker and
 * two end markers feeds the inherited page markers, and the inherited info receives a name and
 * category.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceSix extends ListsBase implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private ArticleSelector markers;
    
    public ArchiveSourceSix() {
        super();
        this.markers = new ArticleSelector(
                new String[] {
                        "0x1B6287A9D9EE1E300F648FA6DAFCD819016298B9CFE81D"
                },
                new String[] {
                        "0x1B6782A4DBEE1D",
                        "0x7186EA1D3148648FAA95"
                }
                );
        // Assigned through super.getPageMarkers() and super.getInfo(), so the objects changed are
        // the ones ListsBase returns.
        super.getPageMarkers().startMarkers = this.markers.getStartMarkers();
        super.getPageMarkers().endMarkers = this.markers.getEndMarkers();
        super.getInfo().name = "0xB9DBF110";
        super.getInfo().category = "0xA3EACB1FC87198A7C3E21C32442187AADAA9FB3651EA812ECCFCA5";
    }
    
}
