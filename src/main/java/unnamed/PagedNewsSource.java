/*
 * Pages through a news article, built on ListsBase. applyRequest stores the requested page in
 * currentPage, and setArguments uses it to turn the article URL into a page URL carrying
 * pageNumber, so it must run after applyRequest. parsePageCount later reads the page total from
 * the fetched text and the current page from settings.url. From these it records previous and next
 * flags and a "Page x sur y" label in pageFlags.
 */
package unnamed;

import java.util.List;

public final class PagedNewsSource extends ListsBase {
    
    private static final long serialVersionUID = 1L;

    private SourceInfo info;
    
    private ArticleSelector pageMarkers;
    
    private AssetList pageFlags;
    
    private SummaryFilter linkMarkers;
    
    private int currentPage;
    
    public PagedNewsSource() {
        super();
        // The code is the press source's code plus "d", and the label ends in a newline.
        info = new SourceInfo(PressSource.REUTERS.code + "d", PressSource.REUTERS.label + "\n", String.valueOf(ItemType.TEXT_NEWS.ordinal()));
        currentPage = 0;
        pageMarkers = new ArticleSelector(
                new String[] { "<h1" },
                new String[] { "<div class=\"nextArticle" });
        pageFlags = new AssetList();
        linkMarkers = new SummaryFilter(
                new String[] { "<div id=\"autilities", "<div class=\"linebreak\">" });
        pageFlags.enabled = true;
        pageFlags.showTotal = true;
    }
    
    @Override
    public final String getTitle() {
        return pageFlags.buildTitle();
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
    public final AssetList getPageFlags() {
        return this.pageFlags;
    }

    @Override
    protected final String parsePageCount(String parseSource) {
        String patternStart = "var numPages =";
        int start = parseSource.indexOf(patternStart);
        // Without the marker, or without a "*" after it, the method returns early and nothing is
        // recorded in pageFlags.
        if(start == -1) {
            return "";
        }
        int end = parseSource.indexOf("*", start);
        if(end == -1) {
            return "";
        }
        // Example: "var numPages = 5*" gives " 5 ", which trims and parses to 5. Text that is not
        // a number gives 0.
        String contents = parseSource.substring(start + patternStart.length(), end);
        int lastPage;
        try {
            lastPage = Integer.parseInt(contents.trim());
        } catch(Exception e) {
            lastPage = 0;
        }
        // the current page is read from the pageNumber parameter of the requested URL
        int page;
        try {
            String url = this.settings.url;
            int index = url.indexOf("pageNumber=");
            String pageValue = "";
            if(index != -1) {
                // 11 is the length of "pageNumber=", so the value runs from there to the next "&"
                // or to the end of the URL.
                pageValue = url.substring(index + 11);
                int ampersand = pageValue.indexOf("&");
                if(ampersand != -1) {
                    pageValue = pageValue.substring(0, ampersand);
                }
            }
            // An absent parameter leaves "", which Integer.valueOf rejects, so page becomes 1. A
            // null settings or url ends the same way.
            page = Integer.valueOf(pageValue);
        } catch(Exception e) {
            page = 1;
        }
        // Example: page 3 of 5 gives previous true, next true and "Page 3 sur 5". With lastPage 0,
        // page 1 gets neither flag.
        pageFlags.addPageInfo(page > 1, page < lastPage, page, 
                "Page " + page + " sur " + lastPage);
        return "";
    }
    
    @Override
    public final void applyRequest(PageRequest request) {
        super.applyRequest(request);
        // Reset so that a request without a page does not reuse the previous one. A non-numeric
        // page throws NumberFormatException.
        currentPage = 0;
        String pageNumber = request.page;
        if(pageNumber != null) {
            currentPage = Integer.valueOf(pageNumber);
        }
    }
    
    @Override
    public final void setArguments(String[] params) throws SourceException {
        // Example: "a/b#top" with currentPage 2 becomes "a/b/?pageNumber=2". With currentPage 0,
        // params are left unchanged.
        if(params.length > 0 && currentPage != 0) {
            String pageUrl = params[0];
            int index = pageUrl.indexOf("#");
            if(index != -1) {
                pageUrl = pageUrl.substring(0, index);
            }
            if(!pageUrl.endsWith("/")) {
                pageUrl = pageUrl + "/";
            }
            pageUrl = pageUrl + "?pageNumber=" + currentPage;
            params[0] = pageUrl;
        }
        // Called after the rewrite, so ListsBase receives the page URL.
        super.setArguments(params);
    }
    
    @Override
    public final List getLinks() {
        return this.linkMarkers.getPatterns();
    }
    
}
