/*
 * Checks the help, manual and reference keys, which read fixed pages and print either a chosen
 * block or the whole text. The help-page test runs each key twice: once through Sites.run and once
 * through IDataModel.execute with a query string. This keeps the command-line output, which is
 * plain lines, in step with the web output, which uses paragraph tags.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import imodel.IDataModel;

/**
 * Numéros utiles (nu), mode d'emploi (doc, idoc), pages d'aide (flash, iflash, copyright, stat) et
 * version (lversion) sur les pages de stubs/sites.
 */
public class HelpTest {

	@Test
	public void usefulNumbers() throws Exception {
		// l'indice choisit le bloc de la page
		String block = Sites.run("nu", "2");
		assertTrue(block, block.startsWith("Justice\nPolice secours : 17\n\n"));
		// With no index the first block is printed, which here starts with the health numbers.
		assertTrue(Sites.run("nu").startsWith("Santé\nSAMU : 15\nPompiers : 18\n"));
		// An index beyond the page's blocks yields an empty title line and the not-located message
		// rather than an error.
		assertTrue(Sites.run("nu", "7").startsWith("\nLe texte n'a pas été localisé\n"));
	}

	@Test
	public void manualChapters() throws Exception {
		// doc : toute la page, précédée du repère du chapitre
		String manual = Sites.run("doc", "2");
		// The marker line before the chapter title is kept verbatim in the output.
		assertTrue(manual, manual.startsWith("#cp|  3Mode d'emploi\n"));
		assertTrue(manual, manual.contains("\nInstallation\nLancez le programme d'installation.\nDémarrage rapide\n"));
		// idoc : le seul chapitre choisi, sous son titre
		String chapter = Sites.run("idoc", "1");
		assertTrue(chapter, chapter.startsWith("Utilisation avec une aide technique\nUtilisation avec une aide technique\n"
				+ "Chaque page commence par son titre.\n\n"));
		assertFalse(chapter, chapter.contains("Présentation") || chapter.contains("presse"));
	}

	@Test
	public void helpPages() throws Exception {
		// chaque entrée lit sa page, à côté de idoc.html, en ligne de commande et sur le web
		String[][] pages = { { "flash", "La version 7.2.0 est disponible." },
				{ "iflash", "La version web lit maintenant les programmes télé." },
				{ "copyright", "Le Localisateur, Paul MARTIN." }, { "stat", "Sources lues ce mois : 1250." } };
		for (String[] page : pages) {
			String text = Sites.run(page[0]);
			assertTrue(text, text.contains("\n" + page[1] + "\n"));
			// The query sets s and ns to the same key with an empty p and np=d, and the web output
			// wraps each line in a paragraph element.
			String html = new IDataModel().execute("s=" + page[0] + "&p=&nc=0&ns=" + page[0] + "&np=d");
			assertTrue(html, html.contains("<p>" + page[1] + "</p>"));
		}
	}

	@Test
	public void versionOfTheUpdateFile() throws Exception {
		// la ligne de la version est la dernière du fichier, sans fin de ligne
		assertEquals("7.2.0\n", Sites.run("lversion"));
	}
}
