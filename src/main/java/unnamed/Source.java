/*
 * Maps the SourceConfig hooks onto eleven differently named getter vocabularies, so a source
 * overrides only its own family's names and inherits null, 0 or identity defaults for the rest.
 * The private family() check tests the asset list getters in a fixed order and yields 1 to 11, or
 * 0 when none is set. Every hook except transform switches on that number and forwards to the
 * matching getter. List-valued hooks pass the result through list(), so callers get an empty list
 * rather than null. transform ignores the family and runs nine text steps in one chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Getter vocabularies of the source families. Each family names the 19 hooks of
 * SourceConfig its own way; every hook here hands on to the getter the source's family uses for it.
 * The family is told by its asset list getter, the only name that differs in every family.
 */
public interface Source extends SourceConfig {

	// implemented by ContentRenderer
	String getUrl();

	/**
	 * Read directly by families 2 and 3 as the request body, by family 5 as the site URL, and by
	 * family 10 as the fallback site URL.
	 */
	String getBaseUrl();

	/**
	 * Families 6 and 10 read this as their header list by casting it to List, so for them it must
	 * be a List or null; any other type makes getHeaderList throw ClassCastException.
	 */
	Object getParams();

	// names of the families, in the order of the hooks
	default String getRequestUrl() { return null; }
	default String getSearchUrl() { return null; }
	default String getSourceUrl() { return null; }
	default String getQueryUrl() { return null; }
	default String getPageUrl() { return null; }
	/**
	 * Serves two families under different hooks: family 11 returns it from getSiteUrl and family 7
	 * from getPrefix.
	 */
	default String getTitle() { return null; }
	/**
	 * List getters default to null, which the list-valued hooks turn into a fresh empty list, so
	 * an unset list and an empty one look the same to callers.
	 */
	default List getRequestParams() { return null; }
	default List getQueryParams() { return null; }
	default List getSelectorList() { return null; }
	default List getArgNames() { return null; }
	default List getLineList() { return null; }
	default List getArgList() { return null; }
	default List getUrlParams() { return null; }
	default List getTitleParts() { return null; }
	default String getRequestBase() { return null; }
	default String getMethod() { return null; }
	default String getLineCode() { return null; }
	default String getPath() { return null; }
	/**
	 * Family 7 hands this on as its request body.
	 */
	default String getId() { return null; }
	default String getUrlTemplate() { return null; }
	default String getTitlePattern() { return null; }
	/**
	 * Some names feed different hooks in different families, so one override can matter in more
	 * than one place; getSummaryLines, for example, is the filter list for family 2 but the error
	 * marker list for family 11.
	 */
	default List getListMarkers() { return null; }
	default List getSummaryLines() { return null; }
	default List getSummaryValues() { return null; }
	default List getHeaderTags() { return null; }
	default List getHeaders() { return null; }
	default List getLinks() { return null; }
	default List getPageBoundaries() { return null; }
	default List getTitleMarkers() { return null; }
	default List getTitleSelectors() { return null; }
	default List getAccessories() { return null; }
	default List getTableMarkers() { return null; }
	default List getTextFilters() { return null; }
	default List getStripTags() { return null; }
	default List getCellTags() { return null; }
	default List getTags() { return null; }
	default List getStopList() { return null; }
	default List getSuggestionMarkers() { return null; }
	/**
	 * getItemMarkers is family 9's replacements and family 1's error markers.
	 */
	default List getItemMarkers() { return null; }
	default List getDetailLabels() { return null; }
	default List getIngredientMarkers() { return null; }
	default List getResultList() { return null; }
	default List getTitleRules() { return null; }
	default List getMessages() { return null; }
	default List getErrorMessages() { return null; }
	default List getRuleValues() { return null; }
	default List getStopWords() { return null; }
	default List getNoResultMarkers() { return null; }
	default List getNoResultMessages() { return null; }
	/**
	 * Int getters default to 0, and getArgCount returns them unwrapped, so 0 means both "not set"
	 * and "no family".
	 */
	default int getRequestRepeat() { return 0; }
	default int getMaxPages() { return 0; }
	default int getSelectorCount() { return 0; }
	default int getParamCount() { return 0; }
	default int getColumnCount() { return 0; }
	default int getMaxDepth() { return 0; }
	default int getStreetCount() { return 0; }
	default int getPageCount() { return 0; }
	default int getPageParamIndex() { return 0; }
	default int getPageSize() { return 0; }
	default int getTitleLimit() { return 0; }
	default String getTextValue() { return null; }
	default String getPageTitle() { return null; }
	default String getStateText() { return null; }
	default String getStorageKey() { return null; }
	default String getResultTitle() { return null; }
	default String getFallbackText() { return null; }
	default String getPaginationText() { return null; }
	default String getPaginatorName() { return null; }
	default String getPrefixText() { return null; }
	/**
	 * The text steps default to returning their argument unchanged; transform chains all of them,
	 * so a source overrides only the steps it needs and the rest pass the text through, null
	 * included.
	 */
	default String parseResponse(String text) { return text; }
	default String filterPage(String text) { return text; }
	default String processText(String text) { return text; }
	default String formatQuery(String text) { return text; }
	default String cleanText(String text) { return text; }
	default String normalize(String text) { return text; }
	default String addResultCount(String text) { return text; }
	default String removeNoise(String text) { return text; }
	default List getTagStarts() { return null; }
	default List getSectionStarts() { return null; }
	default List getLinkStartTags() { return null; }
	default List getStops() { return null; }
	default List getTitleFilters() { return null; }
	default List getLinkOpenTags() { return null; }
	default List getContactLabels() { return null; }
	default List getTitles() { return null; }
	default List getPreparationSteps() { return null; }
	default List getTagEnds() { return null; }
	default List getSectionEnds() { return null; }
	default List getLinkEndTags() { return null; }
	default List getDirections() { return null; }
	default List getLinkFilters() { return null; }
	default List getLinkCloseTags() { return null; }
	default List getContactValues() { return null; }
	default List getValues() { return null; }
	default List getPreparationTimes() { return null; }
	default List getSkipWords() { return null; }
	default List getItemStarts() { return null; }
	default List getLinkAttrs() { return null; }
	default List getTimes() { return null; }
	default List getItemFilters() { return null; }
	default List getLinkSkipStarts() { return null; }
	default List getContactSuffixes() { return null; }
	default List getPreparationTemps() { return null; }
	default List getExcludeWords() { return null; }
	default List getItemEnds() { return null; }
	default List getLinkExcludes() { return null; }
	default List getNotes() { return null; }
	default List getImageFilters() { return null; }
	default List getLinkSkipEnds() { return null; }
	default List getContactSkips() { return null; }
	default List getImages() { return null; }
	default List getPreparationNotes() { return null; }
	/**
	 * SourceInfo getters feed getSourceInfo, which has cases only for families 2, 4, 5, 7, 8, 9
	 * and 11; getInfo is shared by four of those.
	 */
	default SourceInfo getSiteInfo() { return null; }
	default SourceInfo getInfo() { return null; }
	default SourceInfo getSettings() { return null; }
	default SourceInfo getHeader() { return null; }
	/**
	 * ArticleSelector getters are returned from getRangeRules as RangeRules; getArticleSelector
	 * serves both family 3 and family 10.
	 */
	default ArticleSelector getPageFilter() { return null; }
	default ArticleSelector getDelimiters() { return null; }
	default ArticleSelector getArticleSelector() { return null; }
	default ArticleSelector getContentRange() { return null; }
	default ArticleSelector getBlockParser() { return null; }
	default ArticleSelector getHtmlFilter() { return null; }
	default ArticleSelector getPageMarkers() { return null; }
	default ArticleSelector getResultRegion() { return null; }
	default ArticleSelector getIgnoreRegions() { return null; }
	default ArticleSelector getContentMarkers() { return null; }
	/**
	 * LinkExtractor getters are returned from getListRules as ListRules; getLinkExtractor serves
	 * families 3, 4, 8 and 10.
	 */
	default LinkExtractor getCleaner() { return null; }
	default LinkExtractor getItemRules() { return null; }
	default LinkExtractor getLinkExtractor() { return null; }
	default LinkExtractor getStopParser() { return null; }
	default LinkExtractor getTimeTableHolder() { return null; }
	default LinkExtractor getEntryMarkers() { return null; }
	default LinkExtractor getContactFields() { return null; }
	default LinkExtractor getStepExtractor() { return null; }
	/**
	 * DateFilter getters feed getDateFilter; family 3 has no entry there and gets null.
	 */
	default DateFilter getItemParser() { return null; }
	default DateFilter getResults() { return null; }
	default DateFilter getMessageList() { return null; }
	default DateFilter getErrorParser() { return null; }
	default DateFilter getMessageParser() { return null; }
	default DateFilter getDetailMarkers() { return null; }
	default DateFilter getNoResultFinder() { return null; }
	default DateFilter getNoResultSpec() { return null; }
	default DateFilter getNoResultFilter() { return null; }
	default DateFilter getSummaryExtractor() { return null; }
	/**
	 * ArgsInfo getters are returned from getCharsetRules; getRequest serves families 1, 2 and 4,
	 * and getArgsInfo serves families 3, 7 and 10.
	 */
	default ArgsInfo getRequest() { return null; }
	default ArgsInfo getArgsInfo() { return null; }
	default ArgsInfo getRequestInfo() { return null; }
	default ArgsInfo getRequestConfig() { return null; }
	default ArgsInfo getQuerySpec() { return null; }
	default ArgsInfo getUrlSpec() { return null; }
	default ArgsInfo getTitleExtractor() { return null; }
	/**
	 * Asset list getters both pick the family and are returned by getAssets, each paired with the
	 * family number in the order listed here.
	 */
	default AssetList getTextParser() { return null; }
	default AssetList getPage() { return null; }
	default AssetList getAssetList() { return null; }
	default AssetList getStore() { return null; }
	default AssetList getResultSink() { return null; }
	default AssetList getResultHolder() { return null; }
	default AssetList getPageFlags() { return null; }
	default AssetList getTextCleaner() { return null; }
	default AssetList getPagination() { return null; }
	default AssetList getPaginator() { return null; }
	default AssetList getUrlExtractor() { return null; }

	/**
	 * Last step of transform, applied after removeNoise.
	 */
	default String parse(String text) { return text; }

	default String getPostData() { return null; }

	/** Family 1 to 11 of this source, 0 when none of its asset lists is set. */
	private int family() {
		// The first non-null asset list wins, so a source that sets both getPage and getStore
		// counts as family 2. Every hook call reruns this chain of up to eleven getters, so a
		// source whose asset getters change between calls can change family between hooks.
		if (getTextParser() != null) return 1;
		if (getPage() != null) return 2;
		if (getAssetList() != null) return 3;
		if (getStore() != null) return 4;
		if (getResultSink() != null) return 5;
		if (getResultHolder() != null) return 6;
		if (getPageFlags() != null) return 7;
		if (getTextCleaner() != null) return 8;
		if (getPagination() != null) return 9;
		if (getPaginator() != null) return 10;
		if (getUrlExtractor() != null) return 11;
		return 0;
	}

	/**
	 * A missing list becomes a new ArrayList on each call, so adding to it is not kept; a non-null
	 * list is returned as the source's own object, so changes to it reach the source.
	 */
	private static List list(List items) {
		return items == null ? new ArrayList() : items;
	}

	/**
	 * Family 10 casts this to ContentRenderer, so a family 10 source that is not one throws
	 * ClassCastException. Its formatted URL wins when non-null, else the base URL is used;
	 * families 4, 6 and 8 share getUrl.
	 */
	@Override
	default String getSiteUrl() {
		switch (family()) {
		case 1: return getRequestUrl();
		case 2: return getSearchUrl();
		case 3: return getSourceUrl();
		case 4: return getUrl();
		case 5: return getBaseUrl();
		case 6: return getUrl();
		case 7: return getQueryUrl();
		case 8: return getUrl();
		case 9: return getPageUrl();
		case 10: return ((ContentRenderer) this).getFormattedUrl() != null ? ((ContentRenderer) this).getFormattedUrl() : getBaseUrl();
		case 11: return getTitle();
		default: return null;
		}
	}

	/**
	 * Families 6 and 10 take getParams instead of a named list; a null there still becomes an
	 * empty list, since casting null succeeds. Families 8 and 9 share getUrlParams.
	 */
	@Override
	default List getHeaderList() {
		switch (family()) {
		case 1: return list(getRequestParams());
		case 2: return list(getQueryParams());
		case 3: return list(getSelectorList());
		case 4: return list(getArgNames());
		case 5: return list(getLineList());
		case 6: return list((List) getParams());
		case 7: return list(getArgList());
		case 8: return list(getUrlParams());
		case 9: return list(getUrlParams());
		case 10: return list((List) getParams());
		case 11: return list(getTitleParts());
		default: return list(null);
		}
	}

	/**
	 * Families 2 and 3 share getBaseUrl, 6 and 10 share getPath, and 8 and 9 share getUrlTemplate.
	 */
	@Override
	default String getRequestBody() {
		switch (family()) {
		case 1: return getRequestBase();
		case 2: return getBaseUrl();
		case 3: return getBaseUrl();
		case 4: return getMethod();
		case 5: return getLineCode();
		case 6: return getPath();
		case 7: return getId();
		case 8: return getUrlTemplate();
		case 9: return getUrlTemplate();
		case 10: return getPath();
		case 11: return getTitlePattern();
		default: return null;
		}
	}

	/**
	 * Family 6 has no case, so it gets an empty list like family 0, whatever its getters return.
	 */
	@Override
	default List getFilters() {
		switch (family()) {
		case 1: return list(getListMarkers());
		case 2: return list(getSummaryLines());
		case 3: return list(getSummaryValues());
		case 4: return list(getHeaderTags());
		case 5: return list(getHeaders());
		case 7: return list(getLinks());
		case 8: return list(getPageBoundaries());
		case 9: return list(getTitleMarkers());
		case 10: return list(getTitleSelectors());
		case 11: return list(getAccessories());
		default: return list(null);
		}
	}

	/**
	 * Families 4 and 5 both read getCellTags.
	 */
	@Override
	default List getReplacements() {
		switch (family()) {
		case 1: return list(getTableMarkers());
		case 2: return list(getTextFilters());
		case 3: return list(getStripTags());
		case 4: return list(getCellTags());
		case 5: return list(getCellTags());
		case 6: return list(getTags());
		case 7: return list(getStopList());
		case 8: return list(getSuggestionMarkers());
		case 9: return list(getItemMarkers());
		case 10: return list(getDetailLabels());
		case 11: return list(getIngredientMarkers());
		default: return list(null);
		}
	}

	/**
	 * Families 8 and 9 share getNoResultMarkers; family 1 reads getItemMarkers, the list family 9
	 * uses for replacements.
	 */
	@Override
	default List getErrorMarkers() {
		switch (family()) {
		case 1: return list(getItemMarkers());
		case 2: return list(getResultList());
		case 3: return list(getTitleRules());
		case 4: return list(getMessages());
		case 5: return list(getErrorMessages());
		case 6: return list(getRuleValues());
		case 7: return list(getStopWords());
		case 8: return list(getNoResultMarkers());
		case 9: return list(getNoResultMarkers());
		case 10: return list(getNoResultMessages());
		case 11: return list(getSummaryLines());
		default: return list(null);
		}
	}

	/**
	 * The only numeric hook; unlike the list hooks there is no wrapping, so an unset count and
	 * family 0 both give 0.
	 */
	@Override
	default int getArgCount() {
		switch (family()) {
		case 1: return getRequestRepeat();
		case 2: return getMaxPages();
		case 3: return getSelectorCount();
		case 4: return getParamCount();
		case 5: return getColumnCount();
		case 6: return getMaxDepth();
		case 7: return getStreetCount();
		case 8: return getPageCount();
		case 9: return getPageParamIndex();
		case 10: return getPageSize();
		case 11: return getTitleLimit();
		default: return 0;
		}
	}

	/**
	 * Family 5 has no case and gets null, as does family 0.
	 */
	@Override
	default String getPrefix() {
		switch (family()) {
		case 1: return getTextValue();
		case 2: return getPageTitle();
		case 3: return getStateText();
		case 4: return getStorageKey();
		case 6: return getResultTitle();
		case 7: return getTitle();
		case 8: return getFallbackText();
		case 9: return getPaginationText();
		case 10: return getPaginatorName();
		case 11: return getPrefixText();
		default: return null;
		}
	}

	/**
	 * Steps run innermost first: parseResponse, filterPage, processText, formatQuery, cleanText,
	 * normalize, addResultCount, removeNoise, then parse. Reordering changes output whenever a
	 * source overrides two steps, since each sees the previous step's result.
	 */
	@Override
	default String transform(String text) {
		return parse(removeNoise(addResultCount(normalize(cleanText(formatQuery(processText(filterPage(parseResponse(text)))))))));
	}

	/**
	 * Family 4 has no case and gets an empty list; families 7 and 8 share getLinkOpenTags.
	 */
	@Override
	default List getStartTags() {
		switch (family()) {
		case 1: return list(getTagStarts());
		case 2: return list(getSectionStarts());
		case 3: return list(getLinkStartTags());
		case 5: return list(getStops());
		case 6: return list(getTitleFilters());
		case 7: return list(getLinkOpenTags());
		case 8: return list(getLinkOpenTags());
		case 9: return list(getContactLabels());
		case 10: return list(getTitles());
		case 11: return list(getPreparationSteps());
		default: return list(null);
		}
	}

	/**
	 * Family 4 again falls to the empty default; families 7 and 8 share getLinkCloseTags, and
	 * family 6 reads getLinkFilters, which family 4 uses for includes.
	 */
	@Override
	default List getEndTags() {
		switch (family()) {
		case 1: return list(getTagEnds());
		case 2: return list(getSectionEnds());
		case 3: return list(getLinkEndTags());
		case 5: return list(getDirections());
		case 6: return list(getLinkFilters());
		case 7: return list(getLinkCloseTags());
		case 8: return list(getLinkCloseTags());
		case 9: return list(getContactValues());
		case 10: return list(getValues());
		case 11: return list(getPreparationTimes());
		default: return list(null);
		}
	}

	/**
	 * Families 7 and 8 share getLinkSkipStarts; family 10 reads getLinks, which family 7 uses as
	 * filters.
	 */
	@Override
	default List getIncludes() {
		switch (family()) {
		case 1: return list(getSkipWords());
		case 2: return list(getItemStarts());
		case 3: return list(getLinkAttrs());
		case 4: return list(getLinkFilters());
		case 5: return list(getTimes());
		case 6: return list(getItemFilters());
		case 7: return list(getLinkSkipStarts());
		case 8: return list(getLinkSkipStarts());
		case 9: return list(getContactSuffixes());
		case 10: return list(getLinks());
		case 11: return list(getPreparationTemps());
		default: return list(null);
		}
	}

	/**
	 * Families 3 and 4 share getLinkExcludes, and families 7 and 8 share getLinkSkipEnds.
	 */
	@Override
	default List getExcludes() {
		switch (family()) {
		case 1: return list(getExcludeWords());
		case 2: return list(getItemEnds());
		case 3: return list(getLinkExcludes());
		case 4: return list(getLinkExcludes());
		case 5: return list(getNotes());
		case 6: return list(getImageFilters());
		case 7: return list(getLinkSkipEnds());
		case 8: return list(getLinkSkipEnds());
		case 9: return list(getContactSkips());
		case 10: return list(getImages());
		case 11: return list(getPreparationNotes());
		default: return list(null);
		}
	}

	/**
	 * Families 1, 3, 6 and 10 fall to the default and get null here, like family 0.
	 */
	@Override
	default SourceInfo getSourceInfo() {
		switch (family()) {
		case 2: return getSiteInfo();
		case 4: return getInfo();
		case 5: return getSettings();
		case 7: return getInfo();
		case 8: return getInfo();
		case 9: return getInfo();
		case 11: return getHeader();
		default: return null;
		}
	}

	/**
	 * Every family from 1 to 11 has a case; only family 0 yields null.
	 */
	@Override
	default RangeRules getRangeRules() {
		switch (family()) {
		case 1: return getPageFilter();
		case 2: return getDelimiters();
		case 3: return getArticleSelector();
		case 4: return getContentRange();
		case 5: return getBlockParser();
		case 6: return getHtmlFilter();
		case 7: return getPageMarkers();
		case 8: return getResultRegion();
		case 9: return getIgnoreRegions();
		case 10: return getArticleSelector();
		case 11: return getContentMarkers();
		default: return null;
		}
	}

	/**
	 * Every family from 1 to 11 has a case; only family 0 yields null.
	 */
	@Override
	default ListRules getListRules() {
		switch (family()) {
		case 1: return getCleaner();
		case 2: return getItemRules();
		case 3: return getLinkExtractor();
		case 4: return getLinkExtractor();
		case 5: return getStopParser();
		case 6: return getTimeTableHolder();
		case 7: return getEntryMarkers();
		case 8: return getLinkExtractor();
		case 9: return getContactFields();
		case 10: return getLinkExtractor();
		case 11: return getStepExtractor();
		default: return null;
		}
	}

	/**
	 * Family 3 falls to the default, so it gets null like family 0.
	 */
	@Override
	default DateFilter getDateFilter() {
		switch (family()) {
		case 1: return getItemParser();
		case 2: return getResults();
		case 4: return getMessageList();
		case 5: return getErrorParser();
		case 6: return getMessageParser();
		case 7: return getDetailMarkers();
		case 8: return getNoResultFinder();
		case 9: return getNoResultSpec();
		case 10: return getNoResultFilter();
		case 11: return getSummaryExtractor();
		default: return null;
		}
	}

	/**
	 * Every family from 1 to 11 has a case; only family 0 yields null.
	 */
	@Override
	default CharsetRules getCharsetRules() {
		switch (family()) {
		case 1: return getRequest();
		case 2: return getRequest();
		case 3: return getArgsInfo();
		case 4: return getRequest();
		case 5: return getRequestInfo();
		case 6: return getRequestConfig();
		case 7: return getArgsInfo();
		case 8: return getQuerySpec();
		case 9: return getUrlSpec();
		case 10: return getArgsInfo();
		case 11: return getTitleExtractor();
		default: return null;
		}
	}

	/**
	 * Mirrors family(): returns the same asset list that decided the family, so it is non-null for
	 * every family from 1 to 11 and null only for family 0.
	 */
	@Override
	default AssetList getAssets() {
		switch (family()) {
		case 1: return getTextParser();
		case 2: return getPage();
		case 3: return getAssetList();
		case 4: return getStore();
		case 5: return getResultSink();
		case 6: return getResultHolder();
		case 7: return getPageFlags();
		case 8: return getTextCleaner();
		case 9: return getPagination();
		case 10: return getPaginator();
		case 11: return getUrlExtractor();
		default: return null;
		}
	}
}
