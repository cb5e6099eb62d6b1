/*
 * Configures the dictionary source keyed "wy", with a URL template that puts the term after the
 * wiki path and a region from "<body" up to the translations heading. Suggestion and no-result
 * markers complete the setup. Pages pass through cleanText unchanged, and with no setArguments
 * override, the term is not rewritten as it is in the two Wikipedia sources. Its link extractor
 * holds no tags, and getLinkExtractor returns null.
 */
package unnamed;

import java.util.List;

/**
 * wikitionnary support
 *
 */
public final class Wiktionnaire extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;
	/**
	 * Two-argument SourceInfo, with no item type or follow-up key given.
	 */
	private SourceInfo info = new SourceInfo("wy", "Wiktionnaire");
	private ArgsInfo querySpec = new ArgsInfo(
			"http://fr.wiktionary.org/wiki/%1", "x4", new String[] {"%1"}, 1);
	/**
	 * Only one end marker, the translations headline, while WikiPedia's list also has "</body".
	 */
	private ArticleSelector resultRegion = new ArticleSelector(
			new String[] {"<body"}, new String[] {
				"<span class=\"mw-headline\" id=\"Traductions"});
	private SummaryFilter pageBoundaries = new SummaryFilter(
			new String[] {"<span class=\"mw-edit", "</a>"});
	private CellParser suggestionFilter = new CellParser(
			new String[] {"&#160;", "", "/*", "*/", "<p", "\r<p", "<li", "\n<li"}, 
			new String[] {"<h1", "<h2", "<h3"});
	/**
	 * A plain DateFilter given markers, where WikiPedia uses a DefaultResultHolder. The third
	 * marker, "a aucun r", is shorter than WikiPedia's matching phrase.
	 */
	private DateFilter noResultFinder = new DateFilter(
			new String[] {"Essayez avec cette orthographe",
			"\nAucun résultat, vérifiez votre saisie",
			"a aucun r", "\nAucun résultat, vérifiez votre saisie"});
	private AssetList textCleaner = new AssetList();
	/**
	 * No link tags are configured for this source: the lists are empty.
	 */
	private LinkExtractor linkExtractor = new LinkExtractor();

	public String cleanText(final String text) {
		return text;
	}

	public String getUrl() {
		return querySpec.buildUrl();
	}

	public List getUrlParams() {
		return querySpec.urlParams;
	}

	public String getUrlTemplate() {
		return querySpec.urlTemplate;
	}

	public List getPageBoundaries() {
		return pageBoundaries.getBoundaries();
	}

	public List getSuggestionMarkers() {
		return suggestionFilter.suggestionMarkers;
	}

	public List getNoResultMarkers() {
		return noResultFinder.markers;
	}

	public int getPageCount() {
		return querySpec.pageCount;
	}

	public String getFallbackText() {
		return textCleaner.getFallbackText();
	}


	public List getLinkOpenTags() {
		return linkExtractor.getOpenTags();
	}

	public List getLinkCloseTags() {
		return linkExtractor.getCloseTags();
	}

	public List getLinkSkipStarts() {
		return linkExtractor.getSkipStarts();
	}

	public List getLinkSkipEnds() {
		return linkExtractor.getSkipEnds();
	}

	public SourceInfo getInfo() {
		return info;
	}

	public ArticleSelector getResultRegion() {
		return resultRegion;
	}

	public LinkExtractor getLinkExtractor() {
		// Returns null rather than the field, so callers must cope with having no extractor. The
		// four tag getters above still read the field's empty lists.
		return null;
	}

	public DateFilter getNoResultFinder() {
		return noResultFinder;
	}

	public ArgsInfo getQuerySpec() {
		return querySpec;
	}


	public AssetList getTextCleaner() {
		return textCleaner;
	}

}
