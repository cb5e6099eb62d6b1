/*
 * Checked exception for a command line that names no known source; it carries only a message.
 */
package unnamed;

/**
 * The command line names no known source.
 */
public class ArgumentException extends Exception {
	private static final long serialVersionUID = 1L;

	public ArgumentException(String message) {
		super(message);
	}
}
