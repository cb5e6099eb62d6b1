package unnamed;

/**
 * fonction arc cosinus
 */
public final class AcosFunction extends UnaryFunction {
    /**
     * construit la fonction
     */
    public AcosFunction() {
        super("acos", "Arc cosinus");
    }

    /* (non-Javadoc)
     * @see MathFunction#apply(double, double)
     */
    @Override
    public final double apply(final double x, final double y)
    throws DomainException {
        // Outside [-1, 1] a DomainException is thrown; a NaN argument passes this test and
        // Math.acos returns NaN.
        if (x > 1. || x < -1.) {
            throw new DomainException(this.getName(), x);
        }

        return Math.acos(x);
    }
}
