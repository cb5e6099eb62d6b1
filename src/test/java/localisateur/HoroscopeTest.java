/*
 * Checks the daily and Chinese horoscope keys, which take a sign index and print a header built
 * from the sign name, followed by the day's text split into labelled sections.
 */
package localisateur;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Horoscopes du jour (qh) et chinois (qh0) sur les pages de stubs/sites.
 */
public class HoroscopeTest {

	@Test
	public void signOfTheDay() throws Exception {
		// l'indice 4 compte depuis Verseau : Gémeaux, dont l'adresse n'a pas d'accent
		String sign = Sites.run("qh", "4");
		assertTrue(sign, sign.startsWith("Gémeaux, Horoscope du jour, elle.fr\nGémeaux \nMardi 10 mai\nAmour\n"));
		assertTrue(sign, sign.contains("\nTravail\nOsez demander une augmentation.\n"));
		assertFalse(sign, sign.contains("Tous les signes") || sign.contains("Horoscope quotidien"));
		// The Chinese key takes the same index 4, which lands on a different sign in its own list.
		String chinese = Sites.run("qh0", "4");
		assertTrue(chinese, chinese.startsWith("Dragon, Horoscope chinois du jour, elle.fr\nDragon \n"));
	}

	@Test
	public void withoutSign() throws Exception {
		// la page de tous les signes n'a pas de texte du jour
		String index = Sites.run("qh");
		// Without an index the sign name is empty, so the header starts with a comma and no daily
		// text is found.
		assertTrue(index, index.startsWith(", Horoscope du jour, elle.fr\n\nLe texte n'a pas été localisé\n"));
	}

}
