/*
 * Runs the drug-leaflet and web-search keys through Sites.run against the local site pages. Each
 * test first reads a numbered result list, then passes one listed address to the matching detail
 * key. A list entry is a number and title line followed by its address line, so the detail check
 * reuses the exact address string asserted in the list.
 */
package localisateur;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Notices de médicaments (mbdp, mbdpd, mds, mdsd) et recherche Google (gs, gsd) sur les pages de
 * stubs/sites.
 */
public class DrugAndSearchTest {

	@Test
	public void drugListThenLeaflet() throws Exception {
		// The search key takes a typed term, while the leaflet key below takes the full address
		// rather than a rank.
		String list = Sites.run("mbdp", "doliprane");
		String link = "http://base-donnees-publique.medicaments.gouv.fr/extrait.php?specid=60234100";
		assertTrue(list, list.contains("1 DOLIPRANE 1000 mg, comprimé\n" + link + "\n2 DOLIPRANE 500 mg, gélule\n"));
		String leaflet = Sites.run("mbdpd", link);
		assertTrue(leaflet, leaflet.startsWith("Base de données publique des médicaments, notice\nDOLIPRANE 1000 mg, comprimé\n"));
		assertTrue(leaflet, leaflet.contains("Posologie\nAdulte : 1 comprimé\nMaximum 3 par jour\n"));
		// The leaflet must hold only the notice text, so the site's navigation words such as the
		// home and legal-notice links must not appear in it.
		assertFalse(leaflet, leaflet.contains("Accueil") || leaflet.contains("Mentions légales"));

		list = Sites.run("mds", "doliprane");
		link = "http://www.doctissimo.fr/medicament/notice/doliprane-1000mg.htm";
		assertTrue(list, list.contains("1 Doliprane 1000 mg comprimé\n" + link + "\n"));
		leaflet = Sites.run("mdsd", link);
		assertTrue(leaflet, leaflet.contains("Effets indésirables\nRares réactions allergiques\n"));
	}

	@Test
	public void googleResultsThenPage() throws Exception {
		String list = Sites.run("gs", "braille");
		// les liens de recherche ("search?") et de cartes, et le bloc "searchform", sont écartés
		assertTrue(list, list.contains("1 Braille — Wikipédia\nhttp://fr.wikipedia.org/wiki/Braille\n"
				+ "2 Le braille, écriture des aveugles\nhttp://www.avh.asso.fr/braille\n"));
		// Rules out map links, the next-page and about links of the search form block, and any
		// result numbered from the engine's own name.
		assertFalse(list, list.contains("maps") || list.contains("Suivant") || list.contains("propos") || list.contains("1 Google"));
		String page = Sites.run("gsd", "http://fr.wikipedia.org/wiki/Braille");
		assertTrue(page, page.contains("Le braille est une écriture tactile à points saillants.\nInventé par Louis Braille\n"));
	}
}
