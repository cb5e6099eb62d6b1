/*
 * Drives Sites.run with a source name and a query and checks the exact text it returns. The text
 * comes in three kinds: a numbered town list, the forecast reached from one of that list's links,
 * and the direct forecast given when a query matches a single town. The world sources meteo2 and
 * meteo3 are checked the same way. Each expected string is checked as literal text, newlines
 * included, so a change in spacing or line order in a source's output fails these tests.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Météo : meteo, meteod, meteo2 et meteo3 sur les pages de stubs/sites.
 */
public class WeatherTest {

	@Test
	public void townListThenForecast() throws Exception {
		// A list entry is its rank and town name on one line and the link on the next, with no
		// blank line between entries.
		String list = Sites.run("meteo", "lyon");
		assertTrue(list, list.contains("1 Lyon 1er Arrondissement (69001)\n"
				+ "http://www.meteofrance.com/previsions-meteo-france/lyon-1er-arrondissement/69001\n2 Rhône (69)\n"));
		// les liens "dept75" sont écartés
		assertFalse(list, list.contains("Paris"));
		// The link printed in the list is the very input meteod takes, so the two calls chain as a
		// user would.
		String forecast = Sites.run("meteod", "http://www.meteofrance.com/previsions-meteo-france/lyon-1er-arrondissement/69001");
		// le bloc de vigilance est sauté ; "|" devient "à" et "°C" "°"
		assertTrue(forecast, forecast.startsWith("Météo France\n\n\nLyon 1er Arrondissement (69001) à ciel voilé, 18°\n\nLundi 5\n"));
		// les cellules "%", "km", "Raf." et l'étiquette de rangée sont sautées : 8 tranches, leur
		// température (deux voisines égales restent) et le ressenti
		assertTrue(forecast, forecast.contains("En détail pour les prochaines 24h\nDe 00h à 03h : Ciel clair 14° Ressenti 13°\n"
				+ "De 03h à 06h : Ciel clair 14° Ressenti 10°\n"));
		// "##" marks the end of the 24-hour detail; after it each day gives its name and its
		// condition on separate lines.
		assertTrue(forecast, forecast.contains("De 21h à 24h : Averses 17° Ressenti 16°\n##Mardi 6\nAverses\nMercredi 7\n"));
		assertTrue(forecast, forecast.contains("Jeudi 8\nOrages\n"));
		assertFalse(forecast, forecast.contains("Vigilance") || forecast.contains("Résumé"));
	}

	@Test
	public void singleTownAndRefusedQueries() throws Exception {
		// "paris" est cherché sous le code postal 75011, qui donne directement la prévision
		String forecast = Sites.run("meteo", "Paris");
		assertTrue(forecast, forecast.contains("Paris 11e Arrondissement (75011) : pluie, 15°\n\nLundi 5\n"));
		assertTrue(forecast, forecast.contains("De 21h à 24h : Averses 11° Ressenti 9°\n"));
		// An unknown town yields only the source heading and a fixed message, which is why the
		// whole output is compared with assertEquals.
		assertEquals("Météo France\nLe texte n'a pas été localisé\n", Sites.run("meteo", "xyz"));
	}

	@Test
	public void worldTowns() throws Exception {
		String list = Sites.run("meteo2", "londres");
		assertTrue(list, list.contains("1 Londres (Royaume-Uni)\nhttp://www.meteofrance.com/previsions-meteo-monde/londres/royaume-uni\n"));
		// une seule ville : son résumé et les jours, sans le dernier
		assertEquals("Météo France monde\nTokyo (Japon) : ensoleillé, 22°C\nLundi 5\nSoleil, 16°C / 25°C\n", Sites.run("meteo2", "tokyo"));
		// meteo3 écrit la partie de page retenue, puis la rend
		String debug = Sites.run("meteo3", "http://www.meteofrance.com/previsions-meteo-monde/londres/royaume-uni");
		// The debug output starts with the raw HTML lines it kept, and the plain text built from
		// them follows later.
		assertTrue(debug, debug.startsWith("<h3 class=\"day-summary-title\">Lundi 5</h3>\n<p>Averses, 9° 15°</p>\n"));
		assertTrue(debug, debug.contains("Météo France monde\nLundi 5\nAverses, 9° 15°\nMardi 6\nNuageux, 10° 16°\n"));
		// As with meteo2, the last day of the page is dropped, here Mercredi.
		assertFalse(debug, debug.contains("Mercredi"));
	}
}
