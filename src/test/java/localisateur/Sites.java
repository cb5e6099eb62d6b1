/*
 * Starts the local site server once per JVM in the static initializer, then runs the program's
 * main with the given arguments and returns everything it printed as a string.
 */
package localisateur;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Aide des tests : démarre une fois la doublure des sites (stubs/SiteServer.java), qui règle les propriétés
 * http(s).proxyHost/proxyPort et javax.net.ssl.trustStore de la JVM, puis lance le programme comme en ligne
 * de commande.
 */
public class Sites {
	static {
		// Port 0 lets the server pick a free port, and the proxy settings it sets route the
		// program's requests to it.
		try {
			// SiteServer est dans le paquet sans nom : on ne l'atteint que par réflexion
			Class.forName("SiteServer").getMethod("start", int.class).invoke(null, 0);
		} catch (Exception e) {
			// Wrapping the error in ExceptionInInitializerError makes every test that touches
			// Sites fail if the server cannot start.
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Lance Localisateur.main(args) et rend ce qu'il écrit sur System.out. */
	public static String run(String... args) throws Exception {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush and UTF-8 on both the write and the read keep accented output intact, and the
		// finally block restores the real stream even when main throws.
		System.setOut(new PrintStream(text, true, StandardCharsets.UTF_8));
		try {
			Localisateur.main(args);
		} finally {
			System.setOut(out);
		}
		return text.toString(StandardCharsets.UTF_8);
	}
}
