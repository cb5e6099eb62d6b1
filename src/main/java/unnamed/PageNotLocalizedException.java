package unnamed;

/**
 * Exception levée lorsque la page n'a pas été localisée.
 */
public final class PageNotLocalizedException extends Exception {
    
    private static final long serialVersionUID = 1L;
    private static String MESSAGE = "La page n\'a pas \u00E9t\u00E9 localis\u00E9e\n";

    /**
     * Construit l'exception associée
     */
    public PageNotLocalizedException() {
        // Every instance carries the same fixed message, which ends with a newline.
        super(MESSAGE);
    }
}
