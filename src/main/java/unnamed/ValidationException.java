/*
 * This is checked, so every method that throws it must declare it, unlike SourceException.
 */
package unnamed;

/**
 * The page holds no result; the message says why.
 */
public class ValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ValidationException(String message) {
		super(message);
	}
}
