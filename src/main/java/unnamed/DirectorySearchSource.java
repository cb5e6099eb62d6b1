/*
 * Builds paged search URLs for a directory search and supplies the marker lists the inherited
 * renderer uses to find titles, items, contact fields and no-result notices in result HTML.
 * setSettings must run before getPageUrl so that %p in the template is replaced by the requested
 * page. getHeader then reads the page counters from each fetched buffer and updates pagination.
 * currentPage is shared state: setSettings sets it from the request, getHeader overwrites it from
 * the page, and decorate resets it to 0.
 */
package unnamed;

import java.util.List;

/** 
 * We need to tell the search engine how to find the source document, extracted content and its pagination.
 * 
 */
public class DirectorySearchSource extends ContentRenderer implements Source{
    private static final long serialVersionUID = 1L;

    /**
     * The kind is stored as the decimal string of ItemType.TEXT's ordinal, not as the enum itself.
     */
    SourceInfo                      info=new SourceInfo("par118218", "118218, annuaire des partticuliers\n", 
            String.valueOf(ItemType.TEXT.ordinal()));

    /**
     * %1 and %2 take the two search terms and %p the page number; setSettings replaces only %p.
     */
    ArgsInfo                        urlSpec = new ArgsInfo(

        "http://www.118218.fr/recherche?geo_id=&distance=&category=&who=%1&where=%2&page=%p&offset=0",
        "x4",
        new String[]{"%1","%2","%p"});

    /**
     * The URL with its %p, from which each page number is set. It is taken at the first page asked,
     * once a subclass (Pro118218Source) has put in its own urlSpec.
     */
    private String pageUrlTemplate;

    private int currentPage=0;

    private ArticleSelector ignoreRegions=new ArticleSelector(
        new String[]{"<section","<section"},
        new String[]{"#<figure>", "</body"});

    private SummaryFilter titleMarkers = new SummaryFilter(
        new String[]{"<div class=\"h2\">",
        "'/>"});

    private CellParser itemMarkers = new CellParser(
        new String[]{"<section", "#*<section","email","","Plus d&#039;info","","Plus d'info",""});

    /**
     * Either phrase marks an empty search; the second has an accented letter, so it matches only
     * if the page was decoded to the same character.
     */
    private DateFilter noResultSpec = new DateFilter(new String[]{"nous n'avons pas trouv","Aucun résultat"});

    private AssetList                       pagination=new AssetList();

    private LinkExtractor                   contactFields=new LinkExtractor();

    /**
     * getFooter returns this value, and no code in this class changes it from empty.
     */
    private String extraText="";

    @Override
    public final String getPageUrl()
    {
        // This reflects the %p substitution only after setSettings has been given a page.
        return urlSpec.getUrl();
    }


    @Override
    public final List getUrlParams()
    {
        return urlSpec.paramNames;
    }
    @Override
    public final String getUrlTemplate()
    {
        return urlSpec.template;
    }
    @Override
    public final List getTitleMarkers()
    {
        return titleMarkers.getMarkers();
    }
    @Override
    public final List getItemMarkers()
    {
        return itemMarkers.items;
    }
    @Override
    public final List getNoResultMarkers()
    {
        return noResultSpec.items;
    }
    @Override
    public final int getPageParamIndex()
    {
        return urlSpec.paramIndex;
    }
    @Override
    public final String getPaginationText()
    {
        return pagination.getText();
    }
    @Override
    public final void setSettings (PageRequest settings)
    {
        // The base class gets the settings even when no page is given.
        super.setSettings(settings);

        String pageNumber=settings.page;
        String pageUrl;

        // With a null page the request carries no page, and urlSpec is left as it was.
        if(null!=pageNumber) {
            // The template is captured once so each later call replaces %p in the template and not
            // in an already numbered URL; after page 3, a request for page 4 would otherwise find
            // no %p and change nothing.
            if(null==pageUrlTemplate) pageUrlTemplate=urlSpec.getUrl();
            pageUrl=pageUrlTemplate;

            // A non-numeric page string throws NumberFormatException here, before the URL is
            // changed.
            currentPage=Integer.valueOf(pageNumber);

            // The pattern has no regex metacharacters and the replacement is digits only, so both
            // act literally.
            pageUrl=pageUrl.replaceAll("%p",String.valueOf(currentPage));
            urlSpec.setUrl(pageUrl);
        }
    }
    /* -- Main methods -- */

    /* Reads the page counters from the result page and updates the pagination. */
    @Override
    public final String getHeader(String buffer)
    {
        boolean        hasPreviousPage=false;
        boolean        hasNextPage=false;
        String  result="";
        int     totalPos=-1;
        int     totalPages=0;
        int     currPos=-1;

        totalPos = buffer.indexOf("total_pages");
        // A page without counters counts as page 1.
        this.currentPage=1;
        // The condition short-circuits: both counters must be present and the total positive;
        // current_page is searched from the start of the buffer, not after total_pages.
        if( -1 != totalPos && 0 < ( totalPages = parseNumber(buffer,totalPos))
                && -1 != ( currPos = buffer.indexOf("current_page"))) {
            currentPage = parseNumber(buffer,currPos);
            // A current page read as 0, from missing quotes or non-digits, falls back to 1.
            if (currentPage == 0) currentPage=1;

            // For total_pages '5' and current_page '2' this gives "\nPage 2 sur 5".
            result="\nPage "+currentPage+" sur " + totalPages;
        }

        /* Must set the pagination links now. */
        if( 0 != totalPages ) {
            hasPreviousPage = (currentPage >= 2);
            hasNextPage = (currentPage < totalPages);
        }

        // Runs on every call, so both links are turned off when no counters are found.
        pagination.update(hasPreviousPage,hasNextPage,currentPage);

        return result;
    }
    @Override
    public final String normalize(String in){
        return in;
    }

    @Override
    protected final String decorate(String buffer)
    {
        /* No extra text here. */
        currentPage=0;
        return buffer;
    }

    @Override
    public final List getContactLabels()
    {
        return contactFields.getLabels();
    }

    @Override
    public final List getContactValues()
    {
        return contactFields.getValues();
    }

    @Override
    public final List getContactSuffixes()
    {
        return contactFields.getSuffixes();
    }

    @Override
    public final List getContactSkips()
    {
        return contactFields.getSkips();
    }

    @Override
    public final SourceInfo getInfo()
    {
        return info;
    }

    @Override
    public final ArticleSelector getIgnoreRegions()
    {
        return ignoreRegions;
    }

    @Override
    public final LinkExtractor getContactFields()
    {
        return contactFields;
    }

    @Override
    public final DateFilter getNoResultSpec()
    {
        return noResultSpec;
    }
    @Override
    public final ArgsInfo getUrlSpec()
    {
        return urlSpec;
    }

    @Override
    public final String getFooter()
    {
        return extraText;
    }

    @Override
    public final AssetList getPagination()
    {
        return pagination;
    }

    /* Auxilliary methods */

    /* Parses the number between the first pair of single quotes after startIndex; 0 if none. */
    private static int parseNumber(String buffer, int startIndex)
    {
        int first=-1;
        int last=-1;
        int result=0;
        String raw;

        // For "total_pages = ' 12 ';" the quotes bound " 12 ", which the trim turns into 12.
        if( -1 == ( first = buffer.indexOf("'",startIndex))) return result;
        if( -1 == ( last = buffer.indexOf("'",first+1)))  return result; 

        raw=buffer.substring(first+1,last).trim();
        try{
            result=Integer.valueOf(raw);
        }
        catch(Exception e){
            result=0;
        }
        return result;
    }

}
