/*
 * This is unchecked, unlike ValidationException, so it passes through callers that declare no
 * throws clause.
 */
package unnamed;

/**
 * Error of a source on its arguments.
 */
public class SourceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public SourceException(String message) {
		super(message);
	}
}
