/*
 * Checks how CommandLine splits arguments into queries and options, and that it rejects a missing
 * or unknown source key with ArgumentException.
 */
package localisateur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import unnamed.ArgumentException;
import unnamed.CommandLine;

/**
 * La ligne de commandes : découpage des requêtes et des options, sources inconnues.
 */
public class StartTest {

	@Test
	public void queriesAndOptions() throws Exception {
		CommandLine line = new CommandLine(new String[] { "wp", "thé", "-p", "2", "vert !! l'été", "-dz", "C:\\out" });
		// Words are joined with spaces and "!!" separates queries, so the option value 2 is
		// removed from the text it sits between.
		assertArrayEquals(new String[] { "thé vert", "l'été" }, line.rawValues);
		// Encoded values drop accents, turn spaces into "+" and turn the apostrophe into %27.
		assertArrayEquals(new String[] { "the+vert", "l%27ete" }, line.encodedValues);
		assertEquals("2", line.options.page);
		// Backslashes become slashes and a trailing slash is added to the directory.
		assertEquals("C:/out/", line.options.dzDir);
		// calc garde toute sa saisie comme une seule requête
		line = new CommandLine(new String[] { "calc", "1+2", "!!", "3" });
		// For calc the "!!" stays inside the single query and is not encoded.
		assertArrayEquals(new String[] { "1+2 !! 3" }, line.encodedValues);
	}

	@Test
	public void unknownSource() throws Exception {
		// An empty array and an unknown key must both throw; reaching fail means the key was
		// accepted.
		for (String[] args : new String[][] { {}, { "zzz", "Paris" } }) {
			try {
				new CommandLine(args);
				fail("source acceptée : " + String.join(" ", args));
			} catch (ArgumentException expected) {
			}
		}
	}
}
