package unnamed;

/**
 * fonction arc sinus
 */
public final class AsinFunction extends UnaryFunction {
    /**
     * construit la fonction
     */
    public AsinFunction() {
        super("asin", "Arc sinus");
    }

    /* (non-Javadoc)
     * @see MathFunction#apply(double, double)
     */
    @Override
    public final double apply(final double x, final double y)
    throws DomainException {
        // Outside [-1, 1] a DomainException is thrown; a NaN argument passes this test and
        // Math.asin returns NaN.
        if (x > 1. || x < -1.) {
            throw new DomainException(this.getName(), x);
        }

        return Math.asin(x);
    }
}
