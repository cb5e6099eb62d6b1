/*
 * Adds no fields or behaviour to Options; RssParser holds one and passes it to its items.
 */
package unnamed;

/**
 * Options handed to the RSS parser.
 */
public class PageFetcherOptions extends Options {
	private static final long serialVersionUID = 1L;
}
