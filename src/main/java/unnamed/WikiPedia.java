/*
 * Configures the encyclopedia search source keyed "wp", which names "wpd" (the key SourceFactory
 * maps to WikiPediaDetail) as its follow-up key. setArguments rewrites the search term before use.
 * cleanText inspects the fetched page: a search-results page, or a page containing "est un sigle
 * qui", is cut down to its list and passed to the inherited formatList. Any other page is returned
 * whole after two shared helper fields are cleared. The remaining getters expose the configured
 * helper objects and their lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * wikipedia support
 *
 */
public final class WikiPedia extends ContentRenderer implements Source {
	/**
	 * serial id.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * html renderer info holder.
	 */
	private SourceInfo info = new SourceInfo("wp", "WikiPedia", 
			String.valueOf(ItemType.LIST_CUSTOM.ordinal()), null, "wpd");
	/**
	 * query structure definition.
	 */
	private ArgsInfo querySpec = new ArgsInfo(
			"http://fr.wikipedia.org/w/index.php?search=%1",
			"x4", new String[] {"%1"}, 1);
	/**
	 * text region to extract.
	 */
	private ArticleSelector resultRegion = new ArticleSelector(
			new String[] {"<body"},
			new String[] {"<span class=\"mw-headline\" id=\"Annexes",
				"</body"});
	/**
	 * page boundaries filter.
	 */
	private SummaryFilter pageBoundaries = new SummaryFilter(
			new String[] {"<span class=\"mw-edit", "</a>"});
	/**
	 * suggestion retrieval.
	 */
	private CellParser suggestionFilter = new CellParser(
			new String[] {"&#160;", "", "/*", "", "<p", "\n<p", "<li", "\n<li"},
			new String[] {"<h1", "<h2", "<h3"});
	/**
	 * no result detector.
	 */
	private DateFilter noResultFinder = new DefaultResultHolder(
			new String[] {"Essayez avec cette orthographe",
					"\nAucun résultat, vérifiez votre saisie",
					"aucun résultat correspondant",
					"\nAucun résultat, vérifiez votre saisie"});
	/**
	 * text fix filter.
	 */
	private AssetList textCleaner = new AssetList();
	/**
	 * link extraction filter.
	 */
	private LinkExtractor linkExtractor = new LinkExtractor(new String[] {"<li"}, new String[] {"</li>"});

	/**
	 * Checks the count, then rewrites arguments[0] in the caller's array, which the source keeps.
	 * For example, "Limoges centre" becomes "limoge+centre".
	 */
	@Override
	public void setArguments(final String[] arguments) throws SourceException {
		super.setArguments(arguments);
		// Each replace swaps every occurrence literally and is case-sensitive, so "LIMOGES" stays
		// as it is, while "Limoges Limoges" becomes "limoge+limoge".
		arguments[0] = arguments[0].replace(" ", "+");
		arguments[0] = arguments[0].replace("limoges", "limoge");
		arguments[0] = arguments[0].replace("Limoges", "limoge");
	}

	/**
	 * extract results.
	 * @param input raw input
	 * @return cleaned input
	 */
	@Override
	public String cleanText(final String input) {
		int pos;

		// Search results are looked for only when this marker is present. If the marker is found
		// but the results list is not, the acronym check below is skipped and the page falls
		// through unchanged.
		pos = input.indexOf("Vous souhaitez le cr");
		if (pos != -1) {
			int start = input.indexOf("<ul class='mw-search-results'", pos);

			if (start != -1) {
				// The slice stops just before "/ul", so it keeps the "<" of "</ul>". For "<ul
				// class='mw-search-results'><li>A</li></ul>", formatList receives text ending in
				// "</li><".
				int end = input.indexOf("/ul", start);

				if (end != -1) {
					return super.formatList(input.substring(start, end));
				}
			}
		} else {
			// The slice starts at the marker text itself, so that phrase and everything after it,
			// up to "/ul", reach formatList.
			int start = input.indexOf("est un sigle qui");

			if (start != -1) {
				int end = input.indexOf("/ul", start);

				if (end != -1) {
					return super.formatList(input.substring(start, end));
				}
			}
		}
		// Only this fall-through path sets these fields to null. They belong to helpers that
		// getTextCleaner and getNoResultFinder hand out, so the change persists for later calls on
		// this instance; both formatList paths leave them as they were.
		textCleaner.items = null;
		noResultFinder.pattern = null;
		return input;
	}

	@Override
	public String getUrl() {
		return querySpec.buildUrl();
	}

	@Override
	public List getUrlParams() {
		return querySpec.urlParams;
	}

	@Override
	public String getUrlTemplate() {
		return querySpec.urlTemplate;
	}

	@Override
	public List getPageBoundaries() {
		return pageBoundaries.getBoundaries();
	}

	@Override
	public List getSuggestionMarkers() {
		return suggestionFilter.suggestionMarkers;
	}

	@Override
	public List getNoResultMarkers() {
		return noResultFinder.markers;
	}

	@Override
	public int getPageCount() {
		return querySpec.pageCount;
	}

	@Override
	public String getFallbackText() {
		return textCleaner.getFallbackText();
	}


	@Override
	public List getLinkOpenTags() {
		return linkExtractor.getOpenTags();
	}

	@Override
	public List getLinkCloseTags() {
		return linkExtractor.getCloseTags();
	}

	@Override
	public List getLinkSkipStarts() {
		return linkExtractor.getSkipStarts();
	}


	@Override
	public List getLinkSkipEnds() {
		return linkExtractor.getSkipEnds();
	}


	@Override
	public SourceInfo getInfo() {
		return info;
	}


	@Override
	public ArticleSelector getResultRegion() {
		return resultRegion;
	}


	@Override
	public LinkExtractor getLinkExtractor() {
		return linkExtractor;
	}

	@Override
	public DateFilter getNoResultFinder() {
		return noResultFinder;
	}

	@Override
	public ArgsInfo getQuerySpec() {
		return querySpec;
	}


	@Override
	public AssetList getTextCleaner() {
		return textCleaner;
	}


	@Override
	public List getExtraFilters() {
		// A new fixed-size list is built on each call, holding the same pair that WikiPediaDetail
		// uses as page boundaries.
		return Arrays.asList(new String[] {"[modifier", "]"});
	}
}
