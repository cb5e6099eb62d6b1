package unnamed;

/**
 * fonction addition
 */
public final class AddFunction extends MathFunction {
    /**
     * instance créée au chargement de la classe
     */
    static {
        // Runs once when the class is loaded; this block does not keep the instance it creates.
        new AddFunction();
    }

    /**
     * construit la fonction
     */
    public AddFunction() {
        super("+", "Addition");
    }

    /* (non-Javadoc)
     * @see MathFunction#apply(double, double)
     */
    @Override
    public final double apply(final double x, final double y) {
        return x + y;
    }

    /* (non-Javadoc)
     * @see MathFunction#isUnary()
     */
    @Override
    public final boolean isUnary() {
        // Binary function: both x and y are used.
        return false;
    }
}
