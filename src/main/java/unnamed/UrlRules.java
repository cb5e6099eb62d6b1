/*
 * Adds no state of its own; SourceApi.getSourceInfo returns it as a SourceInfo through
 * getPageInfo.
 */
package unnamed;

/**
 * Identity of a source, under the name NuSource uses.
 */
public class UrlRules extends SourceInfo {
	private static final long serialVersionUID = 1L;

	public UrlRules(String code, String title, String type, String subtype) {
		super(code, title, type, subtype);
	}
}
