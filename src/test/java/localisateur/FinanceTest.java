/*
 * Covers the stock market and gold price keys. Each list key prints a header, then for every table
 * row a summary line followed by that row's zero-based index. The matching detail key, which is
 * the list key plus "d", takes that index and prints one row in full. Cells are picked by
 * position, so the assertions pin which cells of each row reach the output.
 */
package localisateur;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Bourse et cours de l'or : or, indices, cac, sbf1 à sbf3 et leurs détails, sur les pages de stubs/sites.
 */
public class FinanceTest {

	@Test
	public void goldPricesThenOneCoin() throws Exception {
		String list = Sites.run("or");
		// le titre se lit dans la page, les lignes gardent les cellules 2 et 3 de chaque rangée de 6
		assertTrue(list, list.startsWith("gold.fr - Cours de l'or en euros"));
		// Indexes start at 0: the first coin is row 0 and the bar is row 1, which is the number
		// ord expects.
		assertTrue(list, list.contains("Napoléon 20F 402,50 €\n0\nLingot 1 kg 61 250,00 €\n1\n"));
		// The argument "1" selects the second row, matching the index printed under it in the
		// list.
		String coin = Sites.run("ord", "1");
		assertTrue(coin, coin.contains("Lingot 1 kg : 61 250,00 €\nVariation : -0,2 %\nPrime : 1,9 %"));
		// sans argument, la première rangée
		assertTrue(Sites.run("ord").contains("Napoléon 20F : 402,50 €"));
	}

	@Test
	public void cacListThenOneShare() throws Exception {
		String list = Sites.run("cac");
		// l'en-tête de la liste : le titre, puis les deux dates de la page ; chaque valeur garde les
		// cellules 2, 4 et 5 de sa rangée
		assertTrue(list, list.startsWith("Boursorama\nBoursorama 17:35, le 12/03/2024"));
		assertTrue(list, list.contains("ACCOR 41,20, +1,10%\n0\nAIR LIQUIDE 190,02, -0,45%\n1\n"));
		String share = Sites.run("cacd", "1");
		assertTrue(share, share.contains("AIR LIQUIDE, 17:35, le 12/03/2024\n190,02 Dernier cours\n-0,45% Variation\n"
				+ "190,90 Ouverture\n191,20 Plus haut\n189,50 Plus bas\n+7,8% Variation au 1 janvier\n601 200 Volume"));
	}

	@Test
	public void sbfPagesAndTheirDetails() throws Exception {
		// The second SBF page also numbers its rows from 0, so its second line carries index 1.
		assertTrue(Sites.run("sbf2").contains("ENGIE 22,00, -0,2%\n1\n"));
		String share = Sites.run("sbf3d", "1");
		// The detail header names the index the share belongs to, then the name, the time and the
		// same cell layout as cacd.
		assertTrue(share, share.startsWith("Boursorama, valeur du SBF 120\nSANOFI, 17:35, le 12/03/2024\n23,00 Dernier cours"));
	}

	@Test
	public void indicesOfBothTables() throws Exception {
		// la dernière rangée du second tableau n'a que deux cellules : elle est laissée
		String text = Sites.run("indices");
		// Each line joins a row's name and two values with the year-to-date change, and a blank
		// line surrounds each table title.
		assertTrue(text, text.contains("Indices France\n\nCAC 40 : 8 100,50, 8 050,10, Variation au 1 janvier +7,3%\n"
				+ "SBF 120 : 6 120,00, 6 100,40, Variation au 1 janvier +6,1%\n\nIndices internationaux\n\n"
				+ "Dow Jones : 39 000,20, 38 900,00, Variation au 1 janvier +3,5%"));
	}

	@Test
	public void refusedDetails() throws Exception {
		// l'adresse du SBF porte des "%" : le détail demande son numéro de rangée
		assertTrue(Sites.run("sbf1d").startsWith("Nombre de paramètres attendus : 1"));
		// une rangée que la page n'a pas ne donne aucune valeur
		String missing = Sites.run("ord", "9");
		// An index past the last row still prints the header but no row cells, so the premium
		// label never appears.
		assertTrue(missing, missing.startsWith("goold.fr\n") && !missing.contains("Prime"));
	}
}
