/*
 * Only hands EoleListSource the id "eole3", its name and a fixed address without placeholder; the
 * parent sets up every rule.
 */
package unnamed;

/**
 * Éole, bibliothèque de l'AVH : liste des nouveautés audio ; chaque ouvrage s'ouvre par
 * EoleDetailSource ("eoled").
 */
public final class Eole3Source extends EoleListSource {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

	/**
	 * construit la définition de la source
	 */
	public Eole3Source() {
		super("eole3", "Éole, les nouveautés audio\n",
				"http://eole.avh.asso.fr/nouveautes");
	}
}
