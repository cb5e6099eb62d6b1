/*
 * Describes a source for a single street page, built from a query URL with a %1 placeholder, body
 * start and end markers, link and cell marker lists, and two fixed extra filters. The constructor
 * builds every helper object once. The getters then hand out those objects, or lists read from
 * them. setArguments lets ContentRenderer take the arguments first and then rewrites the street
 * name in the caller's array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class LimogesStreetSource extends ContentRenderer implements Source {
    
    private static final long serialVersionUID = 1L;
    
    private SourceInfo info;

    private ArgsInfo streetList;
    
    private ArticleSelector pageMarkers;
    
    private AssetList pageFlags;
    
    private SummaryFilter linkMarkers;
    
    private CellParser stopWords;
    
    private DateFilter detailMarkers;
    
    private LinkExtractor entryMarkers;
    
    public LimogesStreetSource() {
        super();
        this.info = new SourceInfo("trpd", "Rue de Paris, paris.fr");
        // Declares one argument name, %1, the same token as the placeholder at the end of the URL.
        this.streetList = new ArgsInfo(
                "http://www.v2asp.paris.fr/commun/v2asp/v2/nomenclature_voies/Voieactu/%1", 
                "x4", 
                new String[] { "%1" },
                1);
        this.pageMarkers = new ArticleSelector(
                new String[] { "<body" },
                new String[] { "</body" });
        // The six strings are laid out as label, closing tag, label, closing tag, label, closing
        // tag.
        this.linkMarkers = new SummaryFilter(
                new String[] { "<b>Code", "</tr>", "<b>Feuille", "</tr>", "<B>Alignements", "</p>" });
        this.stopWords = new CellParser(
                new String[] { "Faire une autre recherche", "", "Orig. du nom. ", "Origine du nom." });
        this.detailMarkers = new DateFilter();
        this.pageFlags = new AssetList();
        this.entryMarkers = new LinkExtractor();
    }
    
    @Override
    public final void setArguments(String[] args) throws SourceException {
        // ContentRenderer sees args before the rewrite below, and the rewrite then changes the
        // caller's array in place.
        super.setArguments(args);
        // limoges -> limoge
        args[0] = args[0].replace(" ", "+");
        args[0] = args[0].replace("limoges", "limoge");
        args[0] = args[0].replace("Limoges", "limoge");
    }
    
    @Override
    public final String formatQuery(String query) {
        // The query is used exactly as given, with no list formatting.
        return query;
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
        // Returns the cell parser's markers, which were built from the four strings passed in the
        // constructor.
        return this.stopWords.cellMarkers;
    }

    @Override
    public final List getStopWords() {
        // Returns the date filter's markers, not anything from the stopWords field.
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
        // Builds a new fixed-size list on each call; adding or removing elements throws
        // UnsupportedOperationException.
        return Arrays.asList(new String[] { "[modifier", "]" });
    }
    
}
