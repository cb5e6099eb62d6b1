/*
 * Detail of a list entry. The entry's address comes in as the argument, and the text is cut from
 * the page with pageFilter's markers. The start and end pairs from listParser are then removed
 * from it.
 */
package unnamed;

import java.util.List;

/**
 * Detail of a list: the argument is the address of the entry, whose text runs between the first
 * and second markers of the page filter, cleared of the list parser's start and end pairs.
 */
public abstract class BaseEntrySource extends TitleListSource {
	private static final long serialVersionUID = 1L;

	public ArticleSelector pageFilter = new ArticleSelector();
	public SummaryFilter listParser = new SummaryFilter();

	public BaseEntrySource() {
		// TEXT_LIST selects the list-return footer and its key help.
		sourceInfo = new SourceInfo(null, null, String.valueOf(ItemType.TEXT_LIST.ordinal()));
	}

	@Override
	public RangeRules getRangeRules() {
		// The alias lists are copied back into the marker fields on each call, so a subclass that
		// fills first and second is what extraction sees.
		pageFilter.startMarkers = pageFilter.first;
		pageFilter.endMarkers = pageFilter.second;
		return pageFilter;
	}

	@Override public List getFilters() { return listParser.getPatterns(); }
}
