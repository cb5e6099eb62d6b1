/*
 * Defines "eole1", the Éole member page: the request template is a fixed address with no
 * placeholder, and the page filter keeps what lies between "<body>" and "</body>". The bodyRules
 * initializer runs before the constructor body, so its tag lists exist when they are copied into
 * the inherited pageFilter.
 */
package unnamed;

import java.io.Serializable;

/**
 * Éole, bibliothèque de l'AVH : les informations du membre.
 */
public final class Eole1Source
extends SiteDefinitionBase implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * format de la partie utile de la page
     */
    private RangeRules bodyRules = new RangeRules(
        new String[] {"<body>"},
        new String[] {"</body>"});

	/**
	 * construit la définition de la page
	 */
	public Eole1Source() {
        // initialisation des règles de filtrage de page
        pageFilter.startTags = bodyRules.getStartTags();
        pageFilter.endTags = bodyRules.getEndTags();

		// initialisation du gabarit d'url de requête
		request.setUrlTemplate("http://eole.avh.asso.fr/compte");

		// textes identifiant le site
        sourceInfo.id = "eole1";
        sourceInfo.siteName = "Éole, mes informations\n";
	}
}
