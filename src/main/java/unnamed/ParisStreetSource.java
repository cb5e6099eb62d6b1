/*
 * Describes a street-list source made of a fixed list URL, body page markers, and an anchor-tag
 * LinkExtractor. The extractor's include patterns are the arguments passed to setArguments.
 * Queries go through ContentRenderer.formatList, and the getters return the helper objects built
 * once in the constructor, or lists read from them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ParisStreetSource extends ContentRenderer implements Source {
    
    private static final long serialVersionUID = 1L;
    
    private SourceInfo info;
    
    private ArgsInfo streetList;
    
    private ArticleSelector pageMarkers;
    
    private AssetList pageFlags;
    
    private SummaryFilter linkMarkers;
    
    private CellParser stopWords;
    
    private DateFilter detailMarkers;
    
    private LinkExtractor entryMarkers;
    
    public ParisStreetSource() {
        super();
        // The last argument equals the code of LimogesStreetSource's SourceInfo. The type string
        // is the ordinal of ItemType.LIST_CUSTOM, so it changes if that enum is reordered.
        this.info = new SourceInfo("trp", "Rue de Paris, paris.fr ", String.valueOf(ItemType.LIST_CUSTOM.ordinal()), 
                null, 
                "trpd");
        // Uses the same argument name and count as LimogesStreetSource, but the URL here is fixed.
        this.streetList = new ArgsInfo(
                "http://www.v2asp.paris.fr/v2/nomenclature_voies/Voieactu/index.nom.htm", 
                "x4", 
                new String[] { "%1" },
                1);
        this.pageMarkers = new ArticleSelector(
                new String[] { "<body" },
                new String[] { "</body" });
        this.linkMarkers = new SummaryFilter();
        this.stopWords = new CellParser();
        // A CustomDateFilter held in a DateFilter field, so getStopWords returns its markers.
        this.detailMarkers = new CustomDateFilter();
        this.pageFlags = new AssetList();
        this.entryMarkers = new LinkExtractor(
                new String[] { "<a" }, 
                new String[] { "</a>" },
                7000);
    }
    
    @Override
    public final void setArguments(String[] aArgs) throws SourceException {
        // Arrays.asList wraps aArgs without copying, so the include patterns follow any later
        // change to the array, including any made during super.setArguments. It is set before the
        // super call, so it is in place while ContentRenderer handles the arguments.
        this.entryMarkers.includePatterns = Arrays.asList(aArgs);
        super.setArguments(aArgs);
    }
    
    @Override
    public final String formatQuery(String query) {
        // Unlike LimogesStreetSource, the query is passed through ContentRenderer's list
        // formatting.
        return super.formatList(query);
    }
    
    @Override
    public final String getQueryUrl() {
        return this.streetList.buildUrl();
    }

    @Override
    public final List getArgList() {
        return this.streetList.argNames;
    }

    @Override
    public final String getId() {
        return this.streetList.id;
    }

    @Override
    public final List getLinks() {
        return this.linkMarkers.getPatterns();
    }

    @Override
    public final List getStopList() {
        return this.stopWords.cellMarkers;
    }

    @Override
    public final List getStopWords() {
        return this.detailMarkers.dateMarkers;
    }

    @Override
    public final int getStreetCount() {
        return this.streetList.argCount;
    }

    @Override
    public final String getTitle() {
        return this.pageFlags.buildText();
    }

    @Override
    public final List getLinkOpenTags() {
        return this.entryMarkers.getOpenTags();
    }

    @Override
    public final List getLinkCloseTags() {
        return this.entryMarkers.getCloseTags();
    }

    @Override
    public final List getLinkSkipStarts() {
        return this.entryMarkers.getSkipStarts();
    }

    @Override
    public final List getLinkSkipEnds() {
        return this.entryMarkers.getSkipEnds();
    }

    @Override
    public final SourceInfo getInfo() {
        return this.info;
    }

    @Override
    public final ArticleSelector getPageMarkers() {
        return this.pageMarkers;
    }

    @Override
    public final LinkExtractor getEntryMarkers() {
        return this.entryMarkers;
    }

    @Override
    public final DateFilter getDetailMarkers() {
        return this.detailMarkers;
    }
    
    @Override
    public final ArgsInfo getArgsInfo() {
        return this.streetList;
    }

    @Override
    public final AssetList getPageFlags() {
        return pageFlags;
    }
    
    @Override
    public final List getExtraFilters() {
        // Builds a new fixed-size list on each call, with the same two entries as
        // LimogesStreetSource.
        return Arrays.asList(new String[] { "[modifier", "]" });
    }
    
}
