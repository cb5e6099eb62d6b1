/*
 * Covers the two sources that load no page. The calculator is checked through the start of its
 * text, for both results and error messages. The source search is checked both in text mode and
 * through IDataModel's web page, where each result is a link carrying an encoded request.
 */
package localisateur;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import imodel.IDataModel;

/**
 * Calculatrice (calc) et recherche d'une source dans le menu (lsearch) : aucune page n'est chargée.
 */
public class CalcTest {

	@Test
	public void calculator() throws Exception {
		// abs(-4)+1 gives 5, printed without decimals because the value is whole.
		String sum = Sites.run("calc", "abs(-4)+1");
		assertTrue(sum, sum.startsWith("Calculatrice\n5\n"));
		// parenthèses, décimales et fonctions imbriquées ; une valeur non entière garde ses décimales
		String nested = Sites.run("calc", "(1.5", "+", "acos(1))+abs(-0.25)");
		// The three arguments read as (1.5 + acos(1))+abs(-0.25), which is 1.5 + 0 + 0.25 = 1.75.
		assertTrue(nested, nested.startsWith("Calculatrice\n1.75\n"));
	}

	@Test
	public void calculatorErrors() throws Exception {
		String domain = Sites.run("calc", "acos(3)");
		// The argument appears as a double in the domain message, so acos(3) is shown as
		// acos(3.0).
		assertTrue(domain, domain.startsWith("Calculatrice\nacos(3.0) : argument hors du domaine de définition\n"));
		String truncated = Sites.run("calc", "2+");
		// A missing operand is reported with the expression exactly as typed.
		assertTrue(truncated, truncated.startsWith("Calculatrice\nExpression incorrecte : 2+\n"));
		// seules les fonctions enregistrées sont lues
		String unknown = Sites.run("calc", "cos(0)");
		assertTrue(unknown, unknown.startsWith("Calculatrice\nExpression incorrecte : cos(0)\n"));
	}

	@Test
	public void sourceSearch() throws Exception {
		String found = Sites.run("lsearch", "horoscope");
		assertTrue(found, found.contains("2. Liste des sources trouvées\n1 H. horoscope du jour\nqh\n"
				+ "2 H. horoscope chinois du jour\nqh0\n"));
		// ni la casse ni les accents ne comptent ; l'apostrophe et les espaces de la recherche restent
		String folded = Sites.run("lsearch", "L'Encyclopédie", "LIBRE");
		assertTrue(folded, folded.contains("1. Liste des sources trouvées\n1 E. WikiPedia, l'encyclopédie libre\nwp\n"));
		String none = Sites.run("lsearch", "zzz");
		assertTrue(none, none.contains("Aucune source ne correspond à la recherche"));
		// la page web : seules les sources du web (type h) sont listées, chacune un lien vers sa page
		String page = new IDataModel().execute("a=e&s=lsearch&ns=lsearch&nc=@hls&p=emploi");
		// The idl value is the URL-encoded request for the help source's page. The second
		// condition checks that no entry links to the doc source.
		assertTrue(page, page.contains("idl=s%3Didoc%26p%3D%26nc%3D%40hls%26ns%3Dlsearch%26np%3D\">1. M. Mode d'emploi</a>")
				&& !page.contains("s%3Ddoc%26"));
		// Executing the encoded request taken from that link opens the help source's chapter list.
		String chapters = new IDataModel().execute("s%3Didoc%26p%3D%26nc%3D%40hls%26ns%3Dlsearch%26np%3D");
		assertTrue(chapters, chapters.contains("<h1>3 Chapitres</h1>"));
	}
}
