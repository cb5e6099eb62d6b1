package unnamed;

import java.io.Serializable;

public final class PlainSiteConfigE extends ListsBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The two entries are an opening div prefix and a closing div tag, handed to the region
     * selector in the constructor.
     */
    private SummaryFilter titleMarkers = new SummaryFilter(
        new String[]
        {"<div class=\"liens-promo-gratuit","</div>",
        }); 

    private ArticleSelector patterns= new ArticleSelector(
        new String[]
        {"0x3D84B7DBE20E2944"},
        new String[]{"0x7186EA1D3148648FAA95"}
    );

    public PlainSiteConfigE()
    {
        /* Pass the markers to the inherited region selector, then copy
         * the start and end markers into the page markers.
         */ 
        ignoreRegions.setIgnored(titleMarkers.getMarkers());
        super.getPageMarkers().startMarkers = patterns.getStarts();
        super.getPageMarkers().endMarkers = patterns.getEnds();

        super.getInfo().name = "0xB9DBF016";
        super.getInfo().kind = "0x6FAA87D90A264D752D";
    }

}
