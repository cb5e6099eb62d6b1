/*
 * SourceException for arguments that do not fit. The int constructor builds its message from the
 * count: 2 gives "Nombre de paramètres attendus : 2".
 */
package unnamed;

/**
 * The arguments given do not fit the source.
 */
public class ParseException extends SourceException {
	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}

	/**
	 * The source expects another number of arguments.
	 */
	public ParseException(int expectedCount) {
		super("Nombre de param\u00e8tres attendus : " + expectedCount);
	}
}
