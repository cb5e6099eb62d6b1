package unnamed;

import java.io.Serializable;

/**
 * Éole, bibliothèque de l'AVH : fiche d'un ouvrage, dont l'adresse est l'argument.
 */
public final class EoleDetailSource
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
	public EoleDetailSource() {
        // initialisation des règles de filtrage de page
        pageFilter.startTags = bodyRules.getStartTags();
        pageFilter.endTags = bodyRules.getEndTags();

		// initialisation du gabarit d'url de requête
		request.setUrlTemplate("%1");

		// textes identifiant le site
        sourceInfo.id = "eoled";
        sourceInfo.siteName = "Éole, fiche de l'ouvrage\n";
	}
}
