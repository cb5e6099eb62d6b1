/*
 * Looks up a word on the dictionary site by building the address from three arguments. It then
 * narrows the page with a start marker and end markers, list markers around em elements and a set
 * of table markers. Its one piece of its own logic is parseResponse, which puts the looked-up word
 * back wherever the page uses "~". The other getters forward to helpers built in the constructor.
 */
package unnamed;

import java.util.List;

/*
 * Word Reference and OXFORD-HACHETTE dictionaries
 *
 */

public final class WordReferenceSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1L;

	private SourceInfo sourceInfo;
	private ArgsInfo request;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public WordReferenceSource() {
		this.sourceInfo = new SourceInfo("oxford", "Word Reference, Oxford-Hachette");

		// In the template, %1 and %2 sit side by side with no separator and %3 follows a slash;
		// repeat count 3.
		this.request = new ArgsInfo("http://www.wordreference.com/%1%2/%3",
			"x4",
			new String[]{ "%1", "%2", "%3" }, 3
		);

		// One start marker, the article div, and two end markers: the intro div opener and a
		// closing div.
		this.pageFilter = new ArticleSelector(new String[]{ "<div id=\"articleWRD\">" }, new String[]{ "<div id='FTintro'", "</div>" });

		this.listParser = new SummaryFilter(new String[]{ "<em class", "</em>" });

		// Six marker strings, returned later by getTableMarkers through the cell parser's markers
		// field.
		this.tableParser = new CellParser(new String[]{ "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" });
		this.itemParser = new DateFilter();
		this.textParser = new AssetList();
		this.cleaner = new LinkExtractor();
	}

	@Override
	public final String parseResponse(final String response) {
		// Every "~" becomes the third argument, so setArguments must have stored at least three
		// arguments before a response is parsed. With the word "chat", "a ~ b" gives "a chat b".
		return response.replace("~", this.args[2]);
	}

	@Override public final String getRequestUrl() { return this.request.buildUrl(); }
	@Override public final List getRequestParams() { return this.request.params; }
	@Override public final String getRequestBase() { return this.request.url; }
	@Override public final List getListMarkers() { return this.listParser.getMarkers(); }
	@Override public final List getTableMarkers() { return this.tableParser.markers; }
	@Override public final List getItemMarkers() { return this.itemParser.itemMarkers; }
	@Override public final int getRequestRepeat() { return this.request.repeat; }
	@Override public final String getTextValue() { return this.textParser.getText(); }
	@Override public final List getTagStarts() { return this.cleaner.getOpenTags(); }
	@Override public final List getTagEnds() { return this.cleaner.getCloseTags(); }
	@Override public final List getSkipWords() { return this.cleaner.getSkipStarts(); }
	@Override public final List getExcludeWords() { return this.cleaner.getSkipEnds(); }
	@Override public final SourceInfo getSourceInfo() { return this.sourceInfo; }
	@Override public final ArticleSelector getPageFilter() { return this.pageFilter; }
	@Override public final LinkExtractor getCleaner() { return this.cleaner; }
	@Override public final DateFilter getItemParser() { return this.itemParser; }
	@Override public final ArgsInfo getRequest() { return this.request; }
	@Override public final AssetList getTextParser() { return this.textParser; }
}
