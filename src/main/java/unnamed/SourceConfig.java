/*
 * The engine pulls every setting through these getters rather than reading fields. A source can
 * therefore back them with fields, computed values or forwarding defaults, as SourceApi does. In
 * the pair lists the first, third and later odd-placed elements are the texts, and each is
 * followed by its partner.
 */
package unnamed;

import java.util.List;

/**
 * The 19 hooks through which the engine (ContentRenderer) reads the configuration of a source.
 * A hook returning a List never returns null, except getFilters which the engine tests.
 */
public interface SourceConfig {

	/** Code, title, item type and action of the source. */
	SourceInfo getSourceInfo();

	/** Start and end markers of the part of the page that is kept. */
	RangeRules getRangeRules();

	/** Pairs of a text that marks an error page and the message to show. */
	List getErrorMarkers();

	AssetList getAssets();

	/** Pairs of a text and its replacement, applied in order. */
	List getReplacements();

	/** Start/end pairs of the spans removed from the extracted text. */
	List getFilters();

	List getStartTags();

	List getEndTags();

	List getIncludes();

	List getExcludes();

	ListRules getListRules();

	/** Address of the page that is fetched. */
	String getSiteUrl();

	DateFilter getDateFilter();

	/** Formats the extracted text. */
	String transform(String text);

	String getRequestBody();

	/** Parameters sent with the request. */
	List getHeaderList();

	CharsetRules getCharsetRules();

	/** Expected number of arguments, 0 for no check. */
	int getArgCount();

	/** Put before the body in text mode. */
	String getPrefix();
}
