/*
 * Exercises the directory sources against stub pages. The checks cover result counts placed at the
 * head, the removal of labels, headings and form text, next pages requested with -p, and the
 * no-result messages. Expected strings keep the source titles' exact spelling, so any change to a
 * title breaks them.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Annuaires : pj, pb, ai (Pages Jaunes) et par118218, pro118218 (118218) sur les pages de stubs/sites.
 */
public class DirectoryTest {

	@Test
	public void pagesJaunesCountsAndListsPros() throws Exception {
		String text = Sites.run("pj", "plombier!!lyon");
		// le nombre de réponses est mis en tête ; les titres h2 et les libellés comme "Plan" sont ôtés
		assertTrue(text, text.startsWith("Pages Jaunes annuaire des professionnels\n\n&#32;2 répnse(s) \n"));
		assertTrue(text, text.contains("Plomberie Martin \n12 rue Garibaldi 69003 Lyon\nTél : 04 78 00 00 01\nDubois et Fils\n"));
		assertFalse(text, text.contains("Annonce") || text.contains("Plan"));
	}

	@Test
	public void pagesJaunesRefusals() throws Exception {
		// The no-result page is kept through its footer line, so the check anchors on the end of
		// the text.
		assertTrue(Sites.run("pj", "plomb!!lyon").endsWith("\n\nNous sommes désolés, nous n’avons pas trouvé de résultat.\nBas de page - Le Localisateur 7.1.0"));
		// le modèle des pages suivantes est caché : la page n'est pas demandée
		assertTrue(Sites.run("pj", "plombier!!lyon", "-p", "2").contains("\nLa connexion n'a pas été établie\n"));
	}

	@Test
	public void pagesBlanchesNextPage() throws Exception {
		// With -p 2 the heading is followed directly by the first entry, with no count line.
		String text = Sites.run("pb", "dupont!!paris", "-p", "2");
		assertTrue(text, text.startsWith("Pages Blanches annuaire des particuliers\nDUPONT Marie\n2 rue Mouffetard 75005 Paris\n"));
	}

	@Test
	public void annuaire118218Pages() throws Exception {
		String first = Sites.run("par118218", "dupont!!paris");
		// la première section (le formulaire) est sautée, les compteurs donnent l'en-tête
		assertTrue(first, first.startsWith("118218, annuaire des partticuliers\nPage 1 sur 2\nDUPONT Pierre\n15 avenue Foch 75016 Paris\n01 45 00 00 03 \n"));
		assertFalse(first, first.contains("Qui ?") || first.contains("email") || first.contains("Plus d'info"));
		String second = Sites.run("par118218", "dupont!!paris", "-p", "2");
		assertTrue(second, second.contains("Page 2 sur 2\nDUPONT Luc\n"));
		// A query without the !! separator and a city yields only the title, a blank line and the
		// no-result text.
		assertEquals("118218, annuaire des partticuliers\n\nAucun résultat", Sites.run("par118218", "dupont"));
		// les pages suivantes des professionnels restent à l'adresse des professionnels
		String pro = Sites.run("pro118218", "ébéniste!!angers", "-p", "2");
		assertTrue(pro, pro.contains("Page 2 sur 2\nAtelier Bois d'Anjou\n"));
	}
}
