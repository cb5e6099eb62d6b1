/*
 * Describes a source's request under many alias fields, so each source can use the name it
 * expects. The constructor copies kind into every string alias, count into every int alias and
 * charset into encoding, and points every list alias at one parameter list. All the URL getters
 * and setters read and write the single serviceUrl inherited from CharsetRules.
 */
package unnamed;

import java.util.List;

/**
 * Request of a source, under the names the sources use for each of its values.
 */
public class ArgsInfo extends CharsetRules {
	private static final long serialVersionUID = 1L;

	/** Kind of request (same value as kind). */
	public String mode, queryFormat, url, baseUrl, template, path, lineCode, urlTemplate, pattern;
	/** Parameters (same list as options). */
	public List args, params, argNames, selectors, paramNames, lineList, urlParams, parts, argList;
	/** Expected argument count (same value as optionCount). */
	public int maxPages, repeat, argCount, selectorCount, paramIndex, pageSize, columnCount, maxDepth, pageCount, limit;
	/** Charset (same value as charset). */
	public String encoding;
	public String name;

	public ArgsInfo(String url, String kind, String[] params) {
		this(url, kind, params, 0, null, null);
	}

	public ArgsInfo(String url, String kind, String[] params, int count) {
		this(url, kind, params, count, null, null);
	}

	public ArgsInfo(String url, String kind, String[] params, int count, String charset) {
		this(url, kind, params, count, charset, null);
	}

	public ArgsInfo(String url, String kind, String[] params, int count, String charset, String[] values) {
		super(url, kind, params, count, charset, values);
		// All nine string aliases take the kind, not the URL; the URL stays in serviceUrl only.
		this.mode = this.queryFormat = this.url = this.baseUrl = this.template = this.path = this.lineCode = this.urlTemplate = this.pattern = kind;
		// Every list alias refers to one list object, so an element added through one name is seen
		// through all of them.
		setList(this.options);
		// All ten int aliases start at the expected argument count, which is 0 when not checked.
		this.maxPages = this.repeat = this.argCount = this.selectorCount = this.paramIndex = this.pageSize = this.columnCount = this.maxDepth = this.pageCount = this.limit = count;
		this.encoding = charset;
	}

	private void setList(List list) {
		// The inherited options field is reassigned too, so getParams and options stay the same
		// list.
		this.options = this.args = this.params = this.argNames = this.selectors = this.paramNames = this.lineList = this.urlParams = this.parts = this.argList = list;
	}

	/** The URL template. */
	public String buildUrl() {
		// The template is returned as it is; no %n placeholder is filled in here.
		return serviceUrl;
	}

	public String getBaseUrl() {
		return serviceUrl;
	}

	public String title() {
		return serviceUrl;
	}

	public void setUrl(String url) {
		this.serviceUrl = url;
	}

	public void setBaseUrl(String url) {
		setUrl(url);
	}

	public void setUrlTemplate(String url) {
		setUrl(url);
	}

	public void setArgument(String url) {
		setUrl(url);
	}

	public List getParams() {
		return params;
	}

	/**
	 * The code/label pairs of the sources that take an index (the values).
	 */
	public List getSelectors() {
		// Returns the inherited values list, not the selectors alias.
		return values;
	}

	/**
	 * Replaces the parameters; the count is left to the caller.
	 */
	public void setParameters(String[] params) {
		// A new list replaces every alias. Lists fetched earlier keep their old content, and
		// optionCount is left unchanged.
		setList(list(params));
	}

	public void setArguments(String[] params) {
		setParameters(params);
	}
}
