package unnamed;

/**
 * classe représentant une fonction mathématique à un seul argument
 */
abstract class UnaryFunction extends MathFunction {
    /**
     * construit une fonction à partir de son nom et de sa description
     * @param name nom de la fonction
     * @param text texte décrivant la fonction
     */
    public UnaryFunction(final String name, final String text) {
        super(name, text);
    }
    
    /* (non-Javadoc)
     * @see MathFunction#isUnary()
     */
    @Override
    public final boolean isUnary() {
        // Declared final, so every subclass reports itself as unary; apply still receives y and
        // may ignore it.
        return true;
    }
}
