/*
 * Sets up a train timetable search as a list source. Four arguments match the four parameter names
 * that have no value, and the page is cut from the timetable container to the footer. Anchors
 * become entries, and the detail markers hold the no-train text followed by its message. Before
 * the arguments reach the inherited check, they are normalised by a SncfTimetableSource created
 * only for that call.
 */
package unnamed;

import java.util.List;

/**
 * SNCF timetable search listing the trains of a journey, each opened by VsDetailSource ("vsd"). It
 * takes the same four fields as SncfTimetableSource: departure, arrival, date as ddmm and hour.
 */
public final class VsSource extends ContentRenderer implements Source {

    private static final long serialVersionUID = 1L;

    private SourceInfo info = new SourceInfo("vs", "Horaires SNCF\n",
            String.valueOf(ItemType.LIST.ordinal()), null, "vsd");

    /**
     * Parameters written as name=value are sent fixed. The minute is always 00, so only the hour
     * of the requested time varies.
     */
    private ArgsInfo timetableQuery = new ArgsInfo(
            "https://www.horairetrain.net/search-horaires.php",
            "x3",
            new String[] {
                    "gare_type=sncf",
                    "lang=fr",
                    "lieu_depart",
                    "lieu_arrivee",
                    "depart_date",
                    "depart_time_heure",
                    "depart_time_minute=00",
                    "submit=Rechercher les horaires"
            }, 4);

    private ArticleSelector pageMarkers = new ArticleSelector(
            new String[] { "<div class=\"horaires-container\">" },
            new String[] { "<footer" });

    private AssetList pageFlags = new AssetList();

    private DateFilter detailMarkers = new DateFilter(
            new String[] { "Aucun train", "\nAucun train trouvé pour ce trajet" });

    private LinkExtractor entryMarkers = new LinkExtractor(new String[] { "<a " }, new String[] { "</a>" });

    @Override public final String getQueryUrl() { return this.timetableQuery.buildUrl(); }
    @Override public final List getArgList() { return this.timetableQuery.argNames; }
    @Override public final String getId() { return this.timetableQuery.id; }
    @Override public final List getStopWords() { return this.detailMarkers.dateMarkers; }
    @Override public final int getStreetCount() { return this.timetableQuery.argCount; }
    /**
     * The title is built from the page flags, not taken from info's title.
     */
    @Override public final String getTitle() { return this.pageFlags.buildText(); }
    @Override public final List getLinkOpenTags() { return this.entryMarkers.getOpenTags(); }
    @Override public final List getLinkCloseTags() { return this.entryMarkers.getCloseTags(); }
    @Override public final List getLinkSkipStarts() { return this.entryMarkers.getSkipStarts(); }
    @Override public final List getLinkSkipEnds() { return this.entryMarkers.getSkipEnds(); }
    @Override public final SourceInfo getInfo() { return this.info; }
    @Override public final ArticleSelector getPageMarkers() { return this.pageMarkers; }
    @Override public final LinkExtractor getEntryMarkers() { return this.entryMarkers; }
    @Override public final DateFilter getDetailMarkers() { return this.detailMarkers; }
    @Override public final ArgsInfo getArgsInfo() { return this.timetableQuery; }
    @Override public final AssetList getPageFlags() { return this.pageFlags; }

    /**
     * The date and hour are rewritten in place by SncfTimetableSource's rules ("0312" becomes
     * "03/12/" and the current year, "7" becomes "07"). The hour is optional: without it, it is
     * empty, which those rules turn into "00".
     */
    @Override
    public final void setArguments(String arg[]) throws SourceException {
        // A three-field call gets an empty fourth field, so later steps always see four:
        // {"Paris","Lyon","0312"} becomes {"Paris","Lyon","0312",""}. Any other length is passed
        // on unchanged.
        if (arg.length == 3) arg = new String[] { arg[0], arg[1], arg[2], "" };
        // The temporary instance is used only to rewrite arg, which the inherited check below then
        // sees. Any SourceException it throws stops the call before that check.
        new SncfTimetableSource().setArguments(arg);
        // This runs on the rewritten array, so the date and hour it checks are already in their
        // normalised form.
        super.setArguments(arg);
    }
}
