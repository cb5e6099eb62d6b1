package unnamed;

/**
 * Exception indicating that a connection could not be established
 */
public final class ConnectionException extends Exception {
	
	private static final long serialVersionUID = 1L;

	// Message d'erreur d'échec de connexion
	private static String message = "La connexion n'a pas été établie";
	
	// Construction de l'exception
	public ConnectionException() {
		// Every instance carries the same fixed message. No constructor accepts a custom text or a
		// cause.
		super(message);
	}

}
