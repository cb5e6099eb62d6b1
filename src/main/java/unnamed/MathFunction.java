/*
 * Calculator function that puts itself into a static name-to-instance map when it is constructed,
 * so building a subclass instance is what lets get find it. Callers look a function up by name,
 * read isUnary to know how many operands to collect, then call apply with two values, passing
 * anything as the second for unary ones. apply reports out-of-domain input as a checked
 * DomainException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * classe représentant une fonction mathématique de la calculatrice
 */
public abstract class MathFunction {
    /**
     * fonctions enregistrées, par nom
     */
    private static final Map<String, MathFunction> FUNCTIONS = new HashMap<String, MathFunction>();

    /**
     * nom de la fonction
     */
    private final String name;

    /**
     * construit une fonction et l'enregistre sous son nom
     * @param name nom de la fonction
     * @param description texte décrivant la fonction
     */
    public MathFunction(final String name, final String description) {
        this.name = name;
        // A later function built under the same name replaces the earlier one in the map, and the
        // description argument is never stored.
        FUNCTIONS.put(name, this);
    }

    /**
     * @param name nom de la fonction
     * @return la fonction enregistrée sous ce nom, ou null
     */
    public static MathFunction get(final String name) {
        return FUNCTIONS.get(name);
    }

    public final String getName() {
        return name;
    }

    /**
     * @return vrai si la fonction ne prend qu'un argument
     */
    public abstract boolean isUnary();

    /**
     * applique la fonction
     * @param x premier argument
     * @param y second argument (ignoré par les fonctions à un argument)
     * @return la valeur
     * @throws DomainException si un argument est hors du domaine de définition
     */
    public abstract double apply(double x, double y) throws DomainException;
}
