/*
 * Configures the detail step of the synonym source, keyed "wsd", with the same markers, filters
 * and getter bodies as SynonymoFr. The only differences are the key and a URL template made of
 * nothing but the "%1" placeholder, so no fixed prefix surrounds the argument. Any marker change
 * made in SynonymoFr has to be repeated here to keep the two steps parsing pages alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Detail counterpart of SynonymoFr, keyed "wsd". Its page is itself a list of synonyms, whose links
 * lead to "wsd" again.
 */
public final class SynonymoFrDetail extends ContentRenderer implements Source
{
	private static final long serialVersionUID = 1L;
	/**
	 * Same LIST item type as SynonymoFr, so this page is handled as a list like the first step.
	 */
	private SourceInfo info = new SourceInfo("wsd", "Synonymo.fr", 
	String.valueOf(ItemType.LIST.ordinal()), null,	"wsd");
	/**
	 * Unlike SynonymoFr, the template holds no host or path, only the single placeholder that the
	 * parameter array also names.
	 */
	private ArgsInfo querySpec = new ArgsInfo("%1", "x4", new String[] {"%1"}, 1);
	private ArticleSelector resultRegion = new ArticleSelector(
					new String[] {"<h1>"}, new String[] {"</ul>"});
	private SummaryFilter pageBoundaries = new SummaryFilter();
	private CellParser suggestionFilter = new CellParser(
			new String[] {"consulter les synonymes de ", ""});
	/**
	 * Identical markers to SynonymoFr, and the second is again a prefix of the first.
	 */
	private DateFilter noResultFinder = new DefaultResultHolder(
				new String[] {"Acun résultat pour", "Acun résultat"});
	private AssetList textCleaner = new AssetList();
private LinkExtractor linkExtractor = 
		new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});
	
	public final SourceInfo getInfo()
	{
		return info;
	}


	public final ArticleSelector getResultRegion()
	{
		return resultRegion;
	}


	public final LinkExtractor getLinkExtractor()
	{
		return linkExtractor;
	}


	public final List getExtraFilters()
	{
		// A new fixed-size list is built per call, matching the pair SynonymoFr returns.
		return Arrays.asList(new String[] {"[modifier", "]"});
	}


	public final String getUrl()
	{
		return querySpec.buildUrl();
	}

	public final List getUrlParams()
	{
		return querySpec.urlParams;
	}


	public final String getUrlTemplate()
	{
		return querySpec.urlTemplate;
	}


	public final List getPageBoundaries()
	{
		return pageBoundaries.getBoundaries();
	}


	public final List getSuggestionMarkers()
	{
		return suggestionFilter.suggestionMarkers;
	}

	public final DateFilter getNoResultFinder()
	{
		return noResultFinder;
	}


	public final String cleanText(final String text)
	{
		// The page passes through untouched, so extraction depends only on the region and marker
		// fields above.
		return text;
	}


	public final List getNoResultMarkers()
	{
		return noResultFinder.markers;
	}


	public final ArgsInfo getQuerySpec()
	{
		return querySpec;
	}

	public final int getPageCount()
	{
		return querySpec.pageCount;
	}


	public final AssetList getTextCleaner()
	{
		return textCleaner;
	}



	public final String getFallbackText()
	{
		return textCleaner.getFallbackText();
	}




	public final List getLinkOpenTags()
	{
		return linkExtractor.getOpenTags();
	}

	public final List getLinkCloseTags()
	{
		return linkExtractor.getCloseTags();
	}


	public final List getLinkSkipStarts()
	{
		return linkExtractor.getSkipStarts();
	}


	public final List getLinkSkipEnds()
	{
		return linkExtractor.getSkipEnds();
	}



}
