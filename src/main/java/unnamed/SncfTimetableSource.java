/*
 * Describes a train-timetable search source whose query URL lists eight named fields, four of
 * which already carry a value after "=". The page markers are "</h1>" and "<h2>". setArguments
 * normalises a four-element argument array before ContentRenderer gets it, rewriting the date as
 * dd/MM/yyyy and the hour as two digits; arrays of any other length pass through unchanged.
 * Getters return the helper objects built in the constructor or lists read from them, and
 * getPostData returns null.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class SncfTimetableSource extends ContentRenderer implements Source {
    
    private static final long serialVersionUID = 1L;
    
    private SourceInfo info;

    private ArgsInfo timetableQuery;
    
    private String dateFormat;
    
    private ArticleSelector pageMarkers;
    
    private AssetList pageFlags;
    
    private SummaryFilter linkMarkers;
    
    private CellParser stopWords;
    
    private DateFilter detailMarkers;
    
    private LinkExtractor entryMarkers;
    
    public SncfTimetableSource() {
        super();
        this.dateFormat = null;
        this.info = new SourceInfo("vs0", "Fiche horaire SNCF");
        // No argument count is passed here, unlike the street sources.
        this.timetableQuery = new ArgsInfo(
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
                });
        this.pageMarkers = new ArticleSelector(
                new String[] { "</h1>" }, 
                new String[] { "<h2>" });
        this.linkMarkers = new SummaryFilter(
                new String[] { "<div class=\"sort", "<div class=\"horaires-container\">" });
        // Six marker strings, several of which differ only by a leading newline or a class
        // attribute.
        this.stopWords = new CellParser(
                new String[] { "\n<div class=\"h-station-c\">", " ", "\n<div ", "<div ", "<div class=\"h-c\"", "##D\u00e9part <div " });
        this.detailMarkers = new DateFilter();
        this.pageFlags = new AssetList();
        this.entryMarkers = new LinkExtractor();
    }

    @Override
    public final String getQueryUrl() {
        return this.timetableQuery.buildUrl();
    }

    @Override
    public final List getArgList() {
        return this.timetableQuery.argNames;
    }

    @Override
    public final String getId() {
        return this.timetableQuery.id;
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
        return this.timetableQuery.argCount;
    }

    @Override
    public final String getTitle() {
        return this.pageFlags.buildText();
    }

    @Override
    public final String formatQuery(String query) {
        return query;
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
        return this.timetableQuery;
    }

    @Override
    public final AssetList getPageFlags() {
        return this.pageFlags;
    }

    @Override
    public final String getPostData() {
        return null;
    }
    
    @Override
    public final void setArguments(String arg[]) throws SourceException {
        int hours;
        // Only a four-element array is rewritten, and only indexes 2 and 3 are read, as date and
        // hour.
        if(arg.length == 4) {
            String date = arg[2];
            // One calendar instant supplies both the fallback date and the year, so the two always
            // agree.
            GregorianCalendar calendar = new GregorianCalendar();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // Formatted in the JVM's default time zone and locale, as SimpleDateFormat does when
            // none is given.
            String fallbackDate = simpleDateFormat.format(calendar.getTime());
            // a four-character date is day and month; the current year is appended
            if(date.length() == 4) {
                Integer year = calendar.get(Calendar.YEAR);
                // Example: "2512" becomes "25/12/" followed by the current year. The four
                // characters are not checked to be digits.
                date = date.substring(0, 2) + "/" + date.substring(2) + "/" + year;
            } else {
                // A date of any other length, including a full dd/MM/yyyy date, is replaced by
                // today's date.
                date = fallbackDate;
            }
            arg[2] = date;
            String hourText = arg[3];
            try {
                // Hours under 10 get a leading zero ("7" becomes "07"). A negative hour, 24 and
                // above, or any non-numeric text, becomes "00".
                hours = Integer.parseInt(hourText);
                // Example: "7" gives "07", "14" stays "14" and "25" gives "00". Hours from 10 to
                // 23 keep the text as typed, so "014" stays "014", while " 7" fails parseInt and
                // becomes "00".
                if(hours >= 0 && hours < 10) {
                    hourText = "0" + hours;
                } else if(hours < 0 || hours >= 24) {
                    hourText = "00";
                }
            } catch(Exception e) {
                hourText = "00";
            }
            // Written back into the caller's array, which super.setArguments then receives.
            arg[3] = hourText;
        }
        // Runs for every array length, after any rewrite above.
        super.setArguments(arg);
    }
    
}
