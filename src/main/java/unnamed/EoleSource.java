/*
 * Defines "eole", the Éole search whose three placeholders take author, title and summary words;
 * argCount is set to 3 after the shared list setup.
 */
package unnamed;

/**
 * Éole, bibliothèque de l'AVH : recherche d'ouvrages par auteur, titre et mots du résumé ;
 * chaque ouvrage s'ouvre par EoleDetailSource ("eoled").
 */
public final class EoleSource extends EoleListSource {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;

	/**
	 * construit la définition de la source
	 */
	public EoleSource() {
		super("eole", "Éole, téléchargement d'ouvrage\n",
				"http://eole.avh.asso.fr/recherche?auteur=%1&titre=%2&resume=%3");
		request.argCount = 3;
	}

	/**
	 * l'auteur, le titre et les mots du résumé peuvent rester vides : les champs absents en fin
	 * de saisie sont vides ; une saisie toute vide reste refusée
	 */
	@Override
	public void setArguments(String[] params) throws SourceException {
		// Pads two values, or one non-blank value, with empty strings: ["Hugo"] becomes ["Hugo",
		// "", ""]. Other lengths and a lone blank value reach the parent check unchanged.
		if ((params.length == 2) || ((params.length == 1) && !params[0].trim().equals(""))) {
			String[] fields = { "", "", "" };
			System.arraycopy(params, 0, fields, 0, params.length);
			params = fields;
		}
		super.setArguments(params);
	}
}
