/*
 * Checks the train timetable keys, which take an origin, a destination, a ddmm date and an
 * optional hour joined by "!!", and two fixed request keys. The date test builds a CommandLine,
 * passes its encoded values to setArguments and reads back the normalized args. Its expected
 * values therefore depend on the current date and year.
 */
package localisateur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import unnamed.CommandLine;

/**
 * Horaires des trains : vs, vsd, vs0, tp, tg sur les pages https de stubs/sites.
 */
public class TrainTest {

	@Test
	public void trainsThenOneTrain() throws Exception {
		// l'heure est facultative
		String list = Sites.run("vs", "Agen!!Bordeaux!!0905");
		// No hour is given here, yet the listed train leaves at 13:05.
		assertTrue(list, list.contains("1 TER 861234\nhttps://www.horairetrain.net/train-agen-bordeaux-1305.html\n2 Intercités 3655\n"));
		String train = Sites.run("vsd", "https://www.horairetrain.net/train-agen-bordeaux-1305.html");
		assertTrue(train, train.contains("TER 861234 Agen - Bordeaux\nAgen 13:05, Marmande 13:31"));
		// la clé de la page sans train est coupée avant l'année de la date
		String none = Sites.run("vs", "Agen!!" + "Nulle-part-".repeat(12) + "!!0905!!13");
		// The destination of 12 times 11 characters, 132 in all, makes a long page key that still
		// resolves to the no-train page.
		assertTrue(none, none.contains("Aucun train trouvé pour ce trajet"));
	}

	@Test
	public void timetableSheet() throws Exception {
		String text = Sites.run("vs0", "Agen!!Bordeaux!!0905!!13");
		assertTrue(text, text.contains("Départ Agen 13:05 Bordeaux 14:12 TER 861234##Départ Agen 13:40"));
		// Sorting controls and nearby trips are stripped from the sheet.
		assertFalse(text, text.contains("Trier") || text.contains("Trajets proches"));
	}

	@Test
	public void dateAndHourOfTheSearch() throws Exception {
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// Worked cases: 0905 with hour 08 gives 09/05 of this year and 08. The invalid date 95
		// falls back to today. An hour of 25, midi or -1 becomes 00.
		String[][] cases = { { "0905", "08", "09/05/" + year, "08" }, { "95", "25", today, "00" }, { "0905", "midi", "09/05/" + year, "00" },
				{ "0905", "-1", "09/05/" + year, "00" } };
		for (String[] c : cases) {
			CommandLine line = new CommandLine(new String[] { "vs", "Agen!!Bordeaux!!" + c[0] + "!!" + c[1] });
			line.source.setArguments(line.encodedValues);
			assertArrayEquals(new String[] { "Agen", "Bordeaux", c[2], c[3] }, line.source.args);
		}
	}

	@Test
	public void fixedTestRequests() throws Exception {
		// tp montre la réponse de son POST, précédée de "xml=", puis la rend
		String post = Sites.run("tp");
		assertTrue(post, post.startsWith("xml=<html>"));
		assertTrue(post, post.contains("Source Test Post\nHoraires Agen - Bordeaux\nTrier par : heure\nAgen 13:05 Bordeaux 14:12 TER 861234\n"));
		String get = Sites.run("tg");
		// Splitting on the train line and subtracting one counts its occurrences, which must be
		// exactly two.
		assertEquals(2, get.split("TGV 9703 : Marseille 09:00, Barcelone 13:35", -1).length - 1);
	}
}
