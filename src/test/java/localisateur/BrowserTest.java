/*
 * Each test runs a source that launches an external browser stub, then reads the address the stub
 * wrote to a file. The file is deleted before each test, so an address left by an earlier test
 * cannot make a later one pass.
 */
package localisateur;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * Ouverture d'une page dans le navigateur du bureau (sb) et plug-in LCI (bgm) : sous Xvfb, la doublure
 * stubs/navigateur.sh, inscrite par .ci/test, note dans target/navigateur.txt l'adresse reçue.
 */
public class BrowserTest {

	private static final File RECEIVED = new File("target/navigateur.txt");

	@Before
	public void forget() {
		RECEIVED.delete();
	}

	/* l'adresse reçue par le navigateur, qui est lancé à part */
	private static String received() throws Exception {
		// Polls every 100 ms, for about 10 seconds at most, then waits 200 ms more so the stub has
		// finished writing before the file is read.
		for (int i = 0; i < 100 && !RECEIVED.exists(); i++)
			Thread.sleep(100);
		Thread.sleep(200);
		return Files.readString(RECEIVED.toPath()).trim();
	}

	@Test
	public void openAddress() throws Exception {
		assertEquals("Le navigateur internet est lancé.", Sites.run("sb", "http://www.example.org/plan"));
		assertEquals("http://www.example.org/plan", received());
	}

	@Test
	public void lciPage() throws Exception {
		// code et secteur en minuscules ; c = 7 + 2 x longueur du code + 3 x longueur du secteur
		assertEquals("Le navigateur internet est lancé sur la page de résultat", Sites.run("bgm", "AB!!cde!!f"));
		// With code ab (length 2) and sector cde (length 3), c = 7 + 2×2 + 3×3 = 20. The third
		// field goes to d unchanged.
		assertEquals("http://locator.example/localisateur/lgm/lci.php?a=ab&b=cde&c=20&d=f", received());
	}
}
