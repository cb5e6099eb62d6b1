/*
 * Base request description shared by all sources: URL template, request kind, parameters, expected
 * argument count, charset and code/label pairs. Its static list helper turns arrays into
 * modifiable lists, and the other rule classes use it as well.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Request of a source: the URL template (%1..%n stand for the arguments), its kind ("x3" posts
 * the parameters, "x4" and "x9" get the page), the parameter list, the argument count, the
 * charset and the code/label pairs of a tree source.
 */
public class CharsetRules implements Serializable {
	private static final long serialVersionUID = 1L;

	/** URL template. */
	public String serviceUrl;
	/** Kind of request. */
	public String kind, id;
	/** Parameters ("name=value" fields when posted). */
	public List options;
	/** Expected argument count (0: not checked). */
	public int optionCount;
	public String charset;
	/** Code/label pairs. */
	public List values;

	public CharsetRules(String url, String kind, String[] options, int count, String charset, String[] values) {
		this.serviceUrl = url;
		// kind and id start equal: setArguments reads kind, while BaseListSource sends id as the
		// request body.
		this.kind = this.id = kind;
		this.options = list(options);
		this.optionCount = count;
		this.charset = charset;
		this.values = list(values);
	}

	/**
	 * A modifiable list of the given strings, empty for null.
	 */
	static List list(String[] values) {
		// The copy gives a list that can grow, which Arrays.asList alone does not, and keeps later
		// changes away from the caller's array.
		return (values == null) ? new ArrayList() : new ArrayList(Arrays.asList(values));
	}

	public String getUrl() {
		return serviceUrl;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public List getValues() {
		return values;
	}
}
