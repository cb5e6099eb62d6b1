/*
 * Base for list sources configured field by field by their subclasses. It exposes the request's id
 * as the request body, its optionCount as the argument count, tableParser's pairs as the
 * replacements, and listParser's markers as the filters removed from the page.
 */
package unnamed;

import java.util.List;

/**
 * List source whose page, request, markers and description are set by the subclasses after
 * super(). The request id is the fetch kind ("x3" posts the parameters), optionCount the expected
 * argument count.
 */
public abstract class BaseListSource extends ListSource {
	private static final long serialVersionUID = 1L;

	/** The description, also named pageInfo and info. */
	public SourceInfo pageInfo = sourceInfo = new SourceInfo(null, null);
	/**
	 * Fields initialise in order, so sourceInfo, pageInfo and info are one object. querySpec
	 * likewise takes request at initialisation and keeps that object if request is replaced later.
	 */
	public SourceInfo info = sourceInfo;
	/** Same request as request. */
	public ArgsInfo querySpec = request;
	/** Pairs of a text and its replacement. */
	public CleanupRules tableParser = new CleanupRules();
	/** Start and end pairs of the parts removed. */
	public TextRules listParser = new TextRules();

	/**
	 * The id, such as "x3", is passed to Document.fetch by prepareDocument as the request body.
	 */
	@Override public String getRequestBody() { return request.id; }
	/**
	 * 0 disables the count check in setArguments.
	 */
	@Override public int getArgCount() { return request.optionCount; }
	@Override public List getReplacements() { return tableParser.replacements; }
	@Override public List getFilters() { return listParser.getMarkers(); }
}
