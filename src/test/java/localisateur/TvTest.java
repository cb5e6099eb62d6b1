/*
 * Checks the TV programme keys. prgtv takes a view number: 0 or none for the summary, 1 for the
 * evening list and 2 for audio description. tv1 shows one programme from a listed address, and tv2
 * lists what is on now.
 */
package localisateur;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Programmes tv : prgtv et ses vues (tv0, tvd), tv1, tv2 sur les pages de stubs/sites.
 */
public class TvTest {

	@Test
	public void eveningListThenDetail() throws Exception {
		// "prgtv 1" : la soirée en détail, chaque programme numéroté par la chaîne qui le précède
		String list = Sites.run("prgtv", "1");
		String link = "http://www.handicapzero.org/programme-tele/fiche/101";
		// la ligne de la date (lien "*") est un titre, sans lien
		assertTrue(list, list.contains("\n0 : Mardi 10 mai\n1 TF1 : 21h00 Le Grand Bleu\n" + link + "\n2 M6 : 21h05 Zone interdite\n"));
		String detail = Sites.run("tv1", link);
		assertTrue(detail, detail.startsWith("Détail d'un programme, HandicapZero\nLe Grand Bleu\n"));
		// The audio description note is appended to the end of the synopsis.
		assertTrue(detail, detail.contains("en apnée. Programme en Audio Description.\n"));
	}

	@Test
	public void summaryAudioDescriptionAndNow() throws Exception {
		// sans vue ou "0" : le résumé, les chaînes après "##" sauf la première
		String summary = Sites.run("prgtv");
		assertTrue(summary, summary.contains("HandicapZero\nMardi 10 mai\nTélévision Française\n21h00 Le Grand Bleu\n"));
		assertTrue(summary, summary.contains("\n##Métropole télévision 6\n"));
		assertTrue(summary, summary.contains("Magazine Programme en Audio Description.\n"));
		String audio = Sites.run("prgtv", "2");
		// The page's blank lines are kept in this view.
		assertTrue(audio, audio.contains("prochains jours\n\n\n\nmardi 10 mai\n\n\nFrance 2, 21h00 : Les Misérables\n\nDrame\n"));
		// tv2 : les blocs vides et les liens d'enregistrement ou de bande-annonce sont ôtés ; pas de titre d'audio description
		String now = Sites.run("tv2");
		assertTrue(now, now.contains("\nTF1\n14h00 Téléfilm : Un amour d'été \nFrance 5\n14h10 Documentaire"));
		assertFalse(now, now.contains("Enregistrer") || now.contains("bande-annonce") || now.contains("En ce moment") || now.contains("audio"));
	}

	@Test
	public void detailWithoutAddress() throws Exception {
		// Without an address tv1 still prints its title, then the connection message.
		assertTrue(Sites.run("tv1").contains("HandicapZero\nLa connexion n'a pas été établie\n"));
	}
}
