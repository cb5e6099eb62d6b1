/*
 * A checked exception that carries only the message given to its constructor.
 */
package unnamed;

/**
 * The command line gives no query.
 */
public class EmptyQueryException extends Exception {
	private static final long serialVersionUID = 1L;

	public EmptyQueryException(String message) {
		super(message);
	}
}
