package unnamed;

/**
 * fonction valeur absolue
 */
public final class AbsFunction extends UnaryFunction {
    /**
     * construit la fonction
     */
    public AbsFunction() {
        super("abs", "Valeur absolue");
    }

    /* (non-Javadoc)
     * @see MathFunction#apply(double, double)
     */
    @Override
    public final double apply(final double x, final double y) {
        // Only x is used; the second argument y is ignored here.
        return Math.abs(x);
    }
}
