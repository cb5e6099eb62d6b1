/*
 * Only hands EoleListSource the id "eole4", its name and a DVD search address whose single
 * placeholder %1 is the title searched.
 */
package unnamed;

/**
 * Médiathèque de l'AVH : recherche d'un DVD par son titre ; chaque DVD s'ouvre par
 * EoleDetailSource ("eoled").
 */
public final class Eole4Source extends EoleListSource {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

	/**
	 * construit la définition de la source
	 */
	public Eole4Source() {
		super("eole4", "Médiathèque AVH\n",
				"http://eole.avh.asso.fr/recherche?support=dvd&titre=%1");
	}
}
