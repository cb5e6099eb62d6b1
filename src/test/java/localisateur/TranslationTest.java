/*
 * Checks the translation keys, whose source language, target language and text are joined by "!!",
 * with the translation coming back one line per piece. The clipboard test copies text to the
 * system clipboard before the run, so it needs a display.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ClipboardUtil;

/**
 * Traduction : googletranslate et oxford sur les pages de stubs/sites. Le test du presse-papiers
 * demande un écran (xvfb-run).
 */
public class TranslationTest {

	@Test
	public void googleTranslate() throws Exception {
		assertEquals("hello\nworld\n", Sites.run("googletranslate", "fr!!en!!bonjour le monde"));
		// les blancs répétés se réduisent à un "+", "<" et ">" sont ôtés : même requête
		assertEquals("hello\nworld\n", Sites.run("googletranslate", "fr!!en!!bonjour   le  <monde>"));
		// "#" garde les accents, qui arrivent au site tels quels
		assertEquals("green tea\n", Sites.run("googletranslate", "fr!!en!!#thé vert"));
		// An empty text counts as a missing parameter out of the three expected.
		assertEquals("Nombre de paramètres attendus : 3\n", Sites.run("googletranslate", "fr!!en!!"));
	}

	/**
	 * Each piece is a separate request, so the 20-second timeout bounds the whole run.
	 */
	@Test(timeout = 20000)
	public void longTextIsSentInPieces() throws Exception {
		// 1602 caractères : une coupure au dernier "+" avant 1500, les deux traductions se suivent
		assertEquals("a cat\nand the end\n", Sites.run("googletranslate", "fr!!en!!un" + " chat".repeat(320)));
		// un mot de 1600 lettres, sans "+" après le premier caractère, se coupe à 1500 : deux envois de plus
		assertEquals("hello\nworld\n" + "\nLa connexion n'a pas été établie".repeat(2),
				Sites.run("googletranslate", "fr!!en!!bonjour le monde " + "x".repeat(1600)));
	}

	@Test
	public void clipboardKeyword() throws Exception {
		ClipboardUtil.copyToClipboard("bonjour le monde");
		// The keyword used in place of text makes the source read the clipboard, whose content
		// yields the same translation as typed text.
		assertEquals("hello\nworld\n", Sites.run("googletranslate", "fr!!en!!localisateurgoogletranslate"));
	}

	@Test
	public void wordReference() throws Exception {
		String text = Sites.run("oxford", "fr!!en!!maison");
		// la catégorie (<em class...>) est ôtée, "~" devient le mot cherché, "<br >" un saut de ligne
		assertTrue(text, text.contains("maison : house\nmaison de campagne : country house\ncottage\n"));
		// An empty word prints the prompt instead of a lookup.
		assertEquals("Aucun mot saisi.\nSaisissez le mot à traduire.\n", Sites.run("oxford", "fr!!en!!"));
	}
}
