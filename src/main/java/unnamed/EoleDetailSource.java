/*
 * Defines "eoled", the page of one Éole book: the template is only "%1", so the argument is the
 * whole address, and the filter keeps the page body. transform scans the page twice, once for
 * links whose element holds "Télécharger" and once for the text of each h1. It then appends a
 * download line built from the first of each.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Éole, bibliothèque de l'AVH : fiche d'un ouvrage, dont l'adresse est l'argument, suivie de sa
 * ligne de téléchargement (Ctrl+T dans le bas de page).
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

	/**
	 * ajoute la ligne de téléchargement, comme pour les podcasts : l'adresse du lien
	 * "Télécharger", -UP et le nom du fichier tiré du titre de l'ouvrage
	 */
	@Override
	public String transform(String text) {
		HtmlScanner links = new HtmlScanner(text);
		links.includes = Arrays.asList(new String[] {"Télécharger"});
		List found = links.getLinks();
		HtmlScanner heading = new HtmlScanner(text);
		heading.addStartTag("<h1");
		heading.addEndTag("</h1>");
		// Drops tags and the rest of the opening "<h1 ...>", so heading attributes never reach the
		// file name.
		heading.textOnly = true;
		List titles = heading.getBlocks();
		if (found.isEmpty() || titles.isEmpty()) {
			return text;
		}
		return text + "#*" + ((Entry) found.get(0)).link + " -UP \"" + sanitizeFileName((String) titles.get(0)) + "\"";
	}
}
