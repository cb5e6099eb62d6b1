package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import imodel.IDataModel;

/**
 * Numéros utiles (nu), mode d'emploi (doc, idoc) et version (lversion) sur les pages de stubs/sites.
 */
public class HelpTest {

	@Test
	public void usefulNumbers() throws Exception {
		// l'indice choisit le bloc de la page
		String block = Sites.run("nu", "2");
		assertTrue(block, block.startsWith("Justice\nPolice secours : 17\n\n"));
		assertTrue(Sites.run("nu").startsWith("Santé\nSAMU : 15\nPompiers : 18\n"));
		assertTrue(Sites.run("nu", "7").startsWith("\nLe texte n'a pas été localisé\n"));
		// sur le web, l'arbre des quatre catégories
		String tree = new IDataModel().execute("s=nu");
		assertTrue(tree, tree.contains("<h1>4 Infos</h1>"));
		assertTrue(tree, tree.contains("p%3D3%26nc%3D%26ns%3Dnu%26np%3D\">4. Divers</a>"));
	}

	@Test
	public void manualChapters() throws Exception {
		// doc : toute la page, précédée du repère du chapitre
		String manual = Sites.run("doc", "2");
		assertTrue(manual, manual.startsWith("#cp|  3Mode d'emploi\n"));
		assertTrue(manual, manual.contains("\nInstallation\nLancez le programme d'installation.\nDémarrage rapide\n"));
		// idoc : le seul chapitre choisi, sous son titre
		String chapter = Sites.run("idoc", "1");
		assertTrue(chapter, chapter.startsWith("Utilisation avec une aide technique\nUtilisation avec une aide technique\n"
				+ "Chaque page commence par son titre.\n\n"));
		assertFalse(chapter, chapter.contains("Présentation") || chapter.contains("presse"));
	}

	@Test
	public void versionOfTheUpdateFile() throws Exception {
		assertEquals("7.2.0\n", Sites.run("lversion"));
	}
}
