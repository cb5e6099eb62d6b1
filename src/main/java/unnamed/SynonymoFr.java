/*
 * Describes the synonym lookup source keyed "ws" by holding one configured helper object per
 * concern and exposing each through a Source getter. querySpec supplies the URL, resultRegion the
 * part of the page to keep, linkExtractor the link boundaries and noResultFinder the no-result
 * markers. Most getters return the helper, or one of its lists, directly, so callers share those
 * objects with this instance. cleanText passes the page through unchanged, leaving all trimming to
 * the configured markers.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SynonymoFr extends ContentRenderer implements Source
{
    private static final long serialVersionUID = 1L;
    /**
     * List-type source, whose last argument "wsd" is the key that SourceFactory maps to
     * SynonymoFrDetail.
     */
    private SourceInfo info = new SourceInfo("ws", "Synonymo.fr", String.valueOf(ItemType.LIST.ordinal()), null, "wsd");
    /**
     * The template ends with the "%1" placeholder, which is also the single entry of the parameter
     * array.
     */
    private ArgsInfo querySpec = new ArgsInfo(
            "http://www.synonymo.fr/synonyme/%1",
            "x4", new String[] {"%1"}, 1);
    /**
     * Start marker "<h1>" and end marker "</ul>"; changing either moves the region that every
     * later step works on.
     */
    private ArticleSelector resultRegion = new ArticleSelector(new String[] {"<h1>"}, new String[] {"</ul>"});
    private SummaryFilter pageBoundaries = new SummaryFilter();
    private CellParser suggestionFilter = new CellParser(
            new String[] {"consulter les synonymes de ", ""});
    /**
     * The second marker is a prefix of the first, so any page that contains the first also
     * contains the second.
     */
    private DateFilter noResultFinder = new DefaultResultHolder(
            new String[] {"Acun résultat pour", "Acun résultat"});
    private AssetList textCleaner = new AssetList();
    private LinkExtractor linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});

    @Override
    public final SourceInfo getInfo()
    {
        return info;
    }

    @Override
    public final ArticleSelector getResultRegion()
    {
        return resultRegion;
    }

    @Override
    public final LinkExtractor getLinkExtractor()
    {
        return linkExtractor;
    }


    @Override
    public final List getExtraFilters()
    {
        // A new fixed-size list is built on every call, so calling add or remove on it throws
        // UnsupportedOperationException, and nothing done to it affects later calls.
        return Arrays.asList(new String[] {"[modifier", "]"});
    }


    @Override
    public final String getUrl()
    {
        return querySpec.buildUrl();
    }

    @Override
    public final List getUrlParams()
    {
        return querySpec.urlParams;
    }


    @Override
    public final String getUrlTemplate()
    {
        return querySpec.urlTemplate;
    }

    @Override
    public final List getPageBoundaries()
    {
        return pageBoundaries.getBoundaries();
    }


    @Override
    public final List getSuggestionMarkers()
    {
        return suggestionFilter.suggestionMarkers;
    }

    @Override
    public final DateFilter getNoResultFinder()
    {
        return noResultFinder;
    }

    @Override
    public final String cleanText( final String text )
    {
        // Returned as received; unlike WikiPedia.cleanText, no slicing happens here.
        return text;
    }

    @Override
    public final List getNoResultMarkers()
    {
        return noResultFinder.markers;
    }

    @Override
    public final ArgsInfo getQuerySpec()
    {
        return querySpec;
    }

    @Override
    public final int getPageCount()
    {
        return querySpec.pageCount;
    }

    @Override
    public final AssetList getTextCleaner()
    {
        return textCleaner;
    }



    @Override
    public final String getFallbackText()
    {
        return textCleaner.getFallbackText();
    }




    @Override
    public final List getLinkOpenTags()
    {
        return linkExtractor.getOpenTags();
    }

    @Override
    public final List getLinkCloseTags()
    {
        return linkExtractor.getCloseTags();
    }

    @Override
    public final List getLinkSkipStarts()
    {
        return linkExtractor.getSkipStarts();
    }


    @Override
    public final List getLinkSkipEnds()
    {
        return linkExtractor.getSkipEnds();
    }



}
