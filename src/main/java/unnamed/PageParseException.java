/*
 * Checked exception that takes no arguments and always carries the same French message.
 */
package unnamed;

/**
 * The part of the page to keep could not be cut out.
 */
public class PageParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public PageParseException() {
		super("La page n'a pas pu \u00eatre analys\u00e9e");
	}
}
