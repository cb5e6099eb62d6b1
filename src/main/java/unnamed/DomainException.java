/*
 * Checked exception naming the function and the refused argument: name "log" with x -1.0 gives
 * "log(-1.0) : argument hors du domaine de définition".
 */
package unnamed;

/**
 * Exception levée lorsqu'une fonction reçoit un argument hors de son domaine de définition.
 */
public final class DomainException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param name nom de la fonction
     * @param x argument refusé
     */
    public DomainException(final String name, final double x) {
        super(name + "(" + x + ") : argument hors du domaine de définition");
    }
}
