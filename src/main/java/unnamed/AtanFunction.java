package unnamed;

/**
 * fonction arc tangente
 */
public final class AtanFunction extends UnaryFunction {
    /**
     * construit la fonction
     */
    public AtanFunction() {
        super("atan", "Arc tangente");
    }

    /* (non-Javadoc)
     * @see MathFunction#apply(double, double)
     */
    @Override
    public final double apply(final double x, final double y) {
        // Defined for every real x, so there is no domain check; y is ignored.
        return Math.atan(x);
    }
}
