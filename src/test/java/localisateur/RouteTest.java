/*
 * Checks the metro, closest-station, directions and street keys, whose fields are joined with
 * "!!". Route outputs embed links as a marker followed by a key and its arguments in braces. The
 * route and the line detail therefore point at each other, and the assertions pin that each Paris
 * or Lyon key links only to its own counterpart.
 */
package localisateur;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Parcours du métro, métro le plus proche, itinéraires et rues : mc, mcd, mcl, mcld, gmm, gmi, trp,
 * trpd sur les pages de stubs/sites.
 */
public class RouteTest {

	@Test
	public void metroRouteThenItsLine() throws Exception {
		String route = Sites.run("mc", "Nation!!Bastille");
		// le lien du trajet se place après le "##" ; les liens "=court", les cases de tableau et
		// les correspondances sont ôtés
		assertTrue(route, route.contains("Bastille\n###dl {mcd ligne-1.html!!Nation!!Bastille}\nPour la description des changements"));
		// Short links, table cells and connection notes must all be gone from the route text.
		assertFalse(route, route.contains("court}") || route.contains("Plan") || route.contains("Correspondance"));
		String line = Sites.run("mcd", "ligne-1.html!!Nation!!Bastille");
		// The line detail ends with an up link back to mc carrying the original stops, which
		// closes the loop from the route.
		assertTrue(line, line.contains("Montez en tête de train.\nSortie côté rue de Lyon.\n###ul {mc Nation!!Bastille}Pour revenir au parcours"));
		assertFalse(line, line.contains("Imprimer"));
	}

	@Test
	public void lyonLinksStayInLyon() throws Exception {
		// The Lyon keys emit links naming mcld and mcl, never the Paris keys.
		assertTrue(Sites.run("mcl", "Bellecour!!Perrache").contains("#dl {mcld ligne-a.html!!Bellecour!!Perrache}"));
		assertTrue(Sites.run("mcld", "ligne-a.html!!Bellecour!!Perrache").contains("#ul {mcl Bellecour!!Perrache}"));
	}

	@Test
	public void closestMetro() throws Exception {
		// la page du lien de la cinquième case, du titre à la fin de la liste
		String text = Sites.run("gmm", "10 rue de Rivoli!!Paris");
		// The fifth cell's link is followed, and its page is cut from the stations title to the
		// end of the list.
		assertTrue(text, text.contains("Stations les plus proches\nSaint-Paul (ligne 1) : 150 m\nHôtel de Ville"));
		// The help link of that page is dropped.
		assertFalse(text, text.contains("aide.php"));
		// moins de cinq cases : la réponse elle-même ; le code postal est facultatif
		assertTrue(Sites.run("gmm", "1 rue Inconnue!!Paris!!75001").contains("Adresse introuvable : vérifiez la ville"));
	}

	@Test
	public void directions() throws Exception {
		// The third field picks the mode, 0 for walking here and 1 for driving below, and it is
		// echoed in the header.
		String text = Sites.run("gmi", "Nation!!Bastille!!0");
		assertTrue(text, text.startsWith("gmi, mode piéton\nPlace de la Nation, Paris - Place de la Bastille, Paris\n2,4 km, 30 minutes\n"
				+ "1. Prendre rue du Faubourg Saint-Antoine (2,3 km)\n2. Tourner à gauche (0,1 km)\n"));
		// An unknown destination still prints the header and mode, then the not-located message.
		assertTrue(Sites.run("gmi", "Nation!!Atlantide!!1").startsWith("gmi, mode voiture\nLe texte n'a pas été localisé"));
	}

	@Test
	public void streetsThenOneStreet() throws Exception {
		// seules les rues qui contiennent la requête, toutes sans requête
		String list = Sites.run("trp", "Rivoli");
		// Streets are filtered by substring of their name, so the other street disappears.
		assertTrue(list, list.contains("1 Rivoli (rue de)\nrivoli.htm\n") && !list.contains("Roquette"));
		assertTrue(Sites.run("trp").contains("1 Rivoli (rue de)\nrivoli.htm\n2 Roquette"));
		String street = Sites.run("trpd", "rivoli.htm");
		assertTrue(street, street.contains("Arrondissements : 1er, 4e.\nOrigine du nom.Victoire de Bonaparte"));
		for (String removed : new String[] { "modifier", "Code voie", "Feuille", "Alignements", "autre recherche" })
			assertFalse(street, street.contains(removed));
		// The street detail needs one address; without it the parameter count message is printed.
		assertTrue(Sites.run("trpd").startsWith("Nombre de paramètres attendus : 1"));
	}
}
