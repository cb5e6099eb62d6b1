/*
 * Checks the recipe keys: a search or feed list gives numbered titles with addresses, and the
 * detail key takes one of those addresses and prints the ingredients, steps and timings without
 * the page's navigation.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Recettes : ther, therd, marmiton, marmiton1, marmitond sur les pages de stubs/sites.
 */
public class RecipeTest {

	@Test
	public void thermomixListThenRecipe() throws Exception {
		String list = Sites.run("ther", "risotto");
		assertTrue(list, list.contains("1 Risotto aux champignons\nhttp://www.recettes-thermomix.fr/recette/risotto-champignons.html\n2 Risotto"));
		// The site's navigation entries must not appear among the results.
		assertFalse(list, list.contains("Accueil") || list.contains("Contact"));
		String recipe = Sites.run("therd", "http://www.recettes-thermomix.fr/recette/risotto-champignons.html");
		assertTrue(recipe, recipe.contains("Ingrédients\n300 g de riz arborio\n200 g de champignons\n"));
		// l'image du couvercle devient du texte ; l'appareil visé est ôté
		assertTrue(recipe, recipe.contains("Mettre le riz couvercle verrouillé 18 min / 100°C\n"));
		assertFalse(recipe, recipe.contains("TM6"));
		assertTrue(recipe, recipe.contains("Durée\nPréparation 10 min, total 30 min\n"));
		// la section répétée ne reste qu'une fois
		assertEquals(recipe, 2, recipe.split("La préparation de la recette", -1).length);
	}

	@Test
	public void marmitonFeedThenRecipe() throws Exception {
		// The argument 0 picks a feed; the output gives the feed title, then a numbered list in
		// the title and address layout, where titles keep a trailing space.
		String feed = Sites.run("marmiton1", "0");
		assertTrue(feed, feed.startsWith("Recettes du jour, flux Marmiton\n2. Liste des recettes\n1 Tarte aux pommes \n"
				+ "http://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx\n2 Gratin dauphinois"));
		String recipe = Sites.run("marmitond", "http://www.marmiton.org/recettes/recette_tarte-aux-pommes_18588.aspx");
		assertTrue(recipe, recipe.contains("Ingrédients\n1 pâte feuilletée\n4 pommes\n"));
	}
}
