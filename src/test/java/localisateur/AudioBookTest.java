/*
 * Runs each list source on a search word, then the matching detail source on one returned link,
 * against stub pages. The checks cover numbered entries with their links, the book details, the
 * download line with its -UP title option and the closing key help. A query with punctuation
 * checks the not-located message.
 */
package localisateur;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Livres audio : ov, ovd (Vésinet) et eole, eoled (Éole) sur les pages de stubs/sites.
 */
public class AudioBookTest {

	@Test
	public void vesinetListThenBook() throws Exception {
		// pages en iso-8859-1
		String list = Sites.run("ov", "zola");
		// Entries are numbered from 1, and each title is followed by its link on a line of its
		// own.
		assertTrue(list, list.contains("1 Germinal, Émile Zola\nhttp://www.bsvesinet.fr/localisateur/notice.php?id=88\n2 Nana"));
		String book = Sites.run("ovd", "http://www.bsvesinet.fr/localisateur/notice.php?id=88");
		assertTrue(book, book.contains("Germinal\nÉmile Zola, lu par Anne Roy, 17 cassettes.\n"));
	}

	@Test
	public void eoleSearchThenBookWithDownloadLine() throws Exception {
		String list = Sites.run("eole", "hugo");
		assertTrue(list, list.contains("1 Les Misérables\nhttp://eole.avh.asso.fr/notice/1021\n2 Notre-Dame de Paris"));
		String book = Sites.run("eoled", "http://eole.avh.asso.fr/notice/1021");
		assertTrue(book, book.contains("Résumé : Jean Valjean, ancien forçat, cherche la rédemption.\n"));
		assertTrue(book, book.contains("\nhttp://eole.avh.asso.fr/telechargement/1021.zip -UP \"Les Misérables\"\n"));
		assertTrue(book, book.endsWith("\nCtrl+T : Téléchargement de l'ouvrage\nEntrer : retour sur la liste"
				+ "\nAlt+S : retour sur la liste des sources\nAlt+C : retour sur la liste des catégories"));
	}

	@Test
	public void eoleRefusals() throws Exception {
		// Punctuation and a trailing space in the word produce the not-located message rather than
		// an exception.
		assertTrue(Sites.run("eole", "zola!!!! ").contains("\nLe texte n'a pas été localisé\n"));
	}
}
