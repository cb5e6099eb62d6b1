/*
 * Lets a source written against a second set of getter names satisfy SourceConfig: every hook is a
 * default method that forwards to one abstract getter, so an implementation supplies only those
 * getters. The pairings are fixed by the defaults and do not follow the names, for example
 * getReplacements reads getTags, getArgCount reads getMaxDepth and transform reads extractBlock.
 * getFilters gets no default here, so each implementation must provide it directly.
 */
package unnamed;

import java.util.List;

/**
 * Getter vocabulary of NuSource; each hook of SourceConfig hands on to the getter for it.
 */
public interface SourceApi extends SourceConfig {

	String getSourceUrl();

	List getOptions();

	String getId();

	List getTags();

	List getRules();

	int getMaxDepth();

	String getHeader();

	String extractBlock(String content);

	List getTitleFilters();

	List getLinkFilters();

	List getItemFilters();

	List getImageFilters();

	UrlRules getPageInfo();

	RangeRules getLinkConfig();

	ListRules getListConfig();

	DateFilter getOptionConfig();

	CharsetRules getSourceConfig();

	AssetList getHeaderConfig();

	@Override
	default String getSiteUrl() { return getSourceUrl(); }

	@Override
	default List getHeaderList() { return getOptions(); }

	@Override
	default String getRequestBody() { return getId(); }

	@Override
	default List getReplacements() { return getTags(); }

	@Override
	default List getErrorMarkers() { return getRules(); }

	@Override
	default int getArgCount() { return getMaxDepth(); }

	@Override
	default String getPrefix() { return getHeader(); }

	@Override
	default String transform(String text) { return extractBlock(text); }

	@Override
	default List getStartTags() { return getTitleFilters(); }

	@Override
	default List getEndTags() { return getLinkFilters(); }

	@Override
	default List getIncludes() { return getItemFilters(); }

	@Override
	default List getExcludes() { return getImageFilters(); }

	/**
	 * This type-checks because UrlRules extends SourceInfo.
	 */
	@Override
	default SourceInfo getSourceInfo() { return getPageInfo(); }

	@Override
	default RangeRules getRangeRules() { return getLinkConfig(); }

	@Override
	default ListRules getListRules() { return getListConfig(); }

	@Override
	default DateFilter getDateFilter() { return getOptionConfig(); }

	@Override
	default CharsetRules getCharsetRules() { return getSourceConfig(); }

	@Override
	default AssetList getAssets() { return getHeaderConfig(); }
}
