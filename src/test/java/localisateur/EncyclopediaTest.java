/*
 * Checks the encyclopedia, dictionary and synonym keys. The list keys print a header, then
 * numbered title and address pairs, and the detail keys take one of those addresses and print the
 * cleaned page. The test also pins the exact strings printed when a search finds nothing or no
 * term is given, so any change to those messages breaks these assertions.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Encyclopédie, dictionnaire et synonymes : wp, wpd, wy, ws, wsd sur les pages de stubs/sites.
 */
public class EncyclopediaTest {

	@Test
	public void wikipediaListThenArticle() throws Exception {
		String list = Sites.run("wp", "Paris");
		assertTrue(list, list.startsWith("WikiPedia\n1 Paris\nhttp://fr.wikipedia.org/wiki/Paris\n"));
		// le titre de l'article, plus long que le texte du lien, le remplace
		assertTrue(list, list.contains("3 Paris Saint-Germain Football Club\nhttp://fr.wikipedia.org/wiki/Paris_Saint-Germain\n"));
		String article = Sites.run("wpd", "http://fr.wikipedia.org/wiki/Paris");
		assertTrue(article, article.contains("Paris est la capitale de la France.\nGéographie\nLa ville"));
		// Edit-section labels must be stripped from the article body.
		assertFalse(article, article.contains("modifier"));
	}

	@Test
	public void wikipediaPageShapes() throws Exception {
		// page d'un sigle : la liste de ses sens
		String sigle = Sites.run("wp", "RER");
		assertTrue(sigle, sigle.contains("2 Rapport d'évaluation\nhttp://fr.wikipedia.org/wiki/Rapport_d%27%C3%A9valuation\n"));
		// "Limoges" est demandé comme "limoge" ; sans liste, l'article est rendu tel quel
		String article = Sites.run("wp", "Limoges");
		assertTrue(article, article.contains("Limoges est une commune du centre-ouest de la France."));
		// The absence of any address shows that the single article was printed directly, not as a
		// numbered list.
		assertFalse(article, article.contains("http://"));
		// With no match the output is the header, an empty line and the fixed message with no
		// trailing newline, so assertEquals checks it whole.
		assertEquals("WikiPedia\n\nAucun résultat, vérifiez votre saisie", Sites.run("wp", "Qwxz"));
		// Without a search term the source prints its input prompt in place of the header.
		assertEquals("Aucun article saisi.\nSaisissez le titre de l'article à rechercher.\n", Sites.run("wp"));
	}

	@Test
	public void wiktionnaire() throws Exception {
		String text = Sites.run("wy", "maison");
		assertTrue(text, text.contains("maison féminin\nBâtiment servant de logis.\nFamille, lignée."));
		// The definition must contain no edit labels and no English gloss such as "house".
		assertFalse(text, text.contains("modifier") || text.contains("house"));
	}

	@Test
	public void synonymsThenTheirSynonyms() throws Exception {
		String list = Sites.run("ws", "maison");
		// "consulter les synonymes de " est ôté du titre des liens
		assertTrue(list, list.contains("1 habitation\nhttp://www.synonymo.fr/synonyme/habitation\n2 logis\n"));
		// The detail page prints its own numbered synonym list in the same title and address
		// layout as the list key.
		String detail = Sites.run("wsd", "http://www.synonymo.fr/synonyme/logis");
		// un lien relatif se complète par l'adresse lue
		assertTrue(detail, detail.contains("1 demeure\nhttp://www.synonymo.fr/synonyme/demeure\n2 foyer\nhttp://www.synonymo.fr/synonyme/foyer\n"));
		// le détail a sa propre clé : sans adresse, pas le message de saisie de ws
		assertEquals("Nombre de paramètres attendus : 1\n", Sites.run("wsd"));
	}
}
