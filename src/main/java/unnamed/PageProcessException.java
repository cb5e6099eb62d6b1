/*
 * SourceException that only passes its message up, so callers can catch processing errors by type.
 */
package unnamed;

/**
 * Error of a source while it processes its arguments.
 */
public class PageProcessException extends SourceException {
	private static final long serialVersionUID = 1L;

	public PageProcessException(String message) {
		super(message);
	}
}
