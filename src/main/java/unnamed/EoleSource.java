package unnamed;

import java.io.Serializable;

/**
 * Éole, bibliothèque de l'AVH : recherche d'ouvrages par auteur, titre et mots du résumé ;
 * chaque ouvrage s'ouvre par EoleDetailSource ("eoled").
 */
public final class EoleSource
extends SiteDefinitionWithRules implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

    /**
     * format des lignes de la liste
     */
    private ListRules itemRules = new ListRules(
        new String[] {"<li"},
        new String[] {"</li>"});

    /**
     * format de la partie utile de la page
     */
    private RangeRules listRules = new RangeRules(
        new String[] {"<ul class=\"notices\">"},
        new String[] {"</ul>"});

	/**
	 * construit la définition de la source
	 */
	public EoleSource() {
        // initialisation des règles de nettoyage
		cleaner.startMarkers = itemRules.getStartMarkers();
		cleaner.endMarkers = itemRules.getEndMarkers();

		// initialisation du gabarit d'url de requête
		request.setUrlTemplate("http://eole.avh.asso.fr/recherche?auteur=%1&titre=%2&resume=%3");
		request.argCount = 3;

        // initialisation des règles de filtrage de page
        pageFilter.startTags = listRules.getStartTags();
        pageFilter.endTags = listRules.getEndTags();

		// textes identifiant le site
        sourceInfo.id = "eole";
        sourceInfo.detailId = "eoled";
        sourceInfo.siteName = "Éole, téléchargement d'ouvrage\n";
	}

	/**
	 * l'auteur, le titre et les mots du résumé peuvent rester vides : les champs absents en fin
	 * de saisie sont vides ; une saisie toute vide reste refusée
	 */
	@Override
	public void setArguments(String[] params) throws SourceException {
		if ((params.length == 2) || ((params.length == 1) && !params[0].trim().equals(""))) {
			String[] fields = { "", "", "" };
			System.arraycopy(params, 0, fields, 0, params.length);
			params = fields;
		}
		super.setArguments(params);
	}
}
