/*
 * Checks that every token accepted by CommandLine builds the expected source class, then runs one
 * token per rendering path against a page address and checks the tail that path prints. REGISTRY
 * pairs each token with its class, so the first loop walks it two slots at a time. PATHS picks one
 * token for each way a source can render. A last test drives the paged news detail with and
 * without the page option.
 */
package localisateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.*;

/**
 * Les sources du registre de CommandLine, nommées par leurs jetons, et PagedNewsSource (0001d).
 */
public class RegistryTest {

	/**
	 * Even slots hold tokens and odd slots hold the class expected for the token just before; an
	 * odd length would make the loop read past the end.
	 */
	private static final Object[] REGISTRY = {
		"0xB9DBF11F", ArchiveSourceThree.class, "0xDBFD133187", ArchiveSourceFour.class,
		"0xB9DBF016", UrlSiteConfigD.class, "0xDBFD123887", PlainSiteConfigE.class,
		"0xB9DBFD14", UrlSiteConfigB.class, "0xDBFD1F3687", PlainSiteConfigC.class,
		"0xB9DBF110", ArchiveSourceFive.class, "0xDBFD133287", ArchiveSourceSix.class,
		"0xB9DBF111", ArchiveSourceOne.class, "0xDBFD133387", ArchiveSourceTwo.class,
		"0xB9DBFD10", ArchiveSourceSeven.class,
		"0xB9DBF013", UrlSiteConfigC.class, "0xDBFD123587", PlainSiteConfigD.class,
		"0xB9DBFD13", UrlSiteConfigA.class, "0xDBFD1F3587", PlainSiteConfigB.class,
		"0xB9DBFD1F", SourceDefaults.class, "0xDBFD1F3187", PlainSiteConfigA.class,
		"0x1B26426295", ArticleSiteDefinition.class, "0x3D486484B7CB", SearchFormDefinition.class,
		"0x3D486484B797", ArticleSiteSecondDefinition.class, "0x5F6A86A6D9B90F", SearchFormExtraDefinition.class,
		"0xDAED08", VideoSiteDefinition.class, "0xFC0F2A43", VideoSiteExtraDefinition.class,
		"0xDAF302", MusicSiteDefinition.class, "0xFC152443", MusicSiteExtraDefinition.class,
		"0xB8C0", InaSiteDefinition.class, "0xDAE20F", InaSiteExtraDefinition.class,
		"0xB8D0", YouTubeSource.class, "0xDAF20F", ShortSource.class,
		"0xEB092340", CatalogConfig.class, "0x0D2B456287", ListingConfig.class,
		"0xC6EC07", PageSourceDefinition.class, "0xE80E2943", ListPageSourceDefinition.class,
		"0xB2D4FD12", KeywordSource.class, "0xB2D4FD1F", ProviderConfigOne.class,
		"0xB2D4FD10", ProviderConfigTwo.class, "0xB2D4FD14", ProviderConfigThree.class,
		"0xC6FFDC", RegionSource.class, "0xCFE60E", ProvinceSource.class,
		"0xBCCA", HeadingSource.class, "0xDAFD1B", SubheadingSource.class,
		"0xDAEC1B", WebsiteSource.class, "0xCDED05", LotteryResultSource.class,
		"0xB8D1", DeezerServiceConfig.class, "0xDAF30F", ServiceCodeConfig.class,
		"0xDAFD01", LineTableSourceA.class, "0xDAFD04", LineTableSourceB.class, "0xDAFD07", LineTableSourceC.class };

	/** Un jeton par chemin : arbre, page lue entière, texte cherché entre ses marqueurs, adresse cachée. */
	private static final String[] PATHS = { "0xB9DBF11F", "0xFC0F2A43", "0xDBFD133187", "0x1B26426295" };

	/**
	 * Chaque jeton crée sa classe ; lancée sur une adresse, elle affiche son titre puis ce qu'elle
	 * sait montrer : la liste de ses valeurs (arbre), la page (détail), le texte non localisé ou le
	 * message de connexion (adresse cachée).
	 */
	@Test
	public void everyRegistryEntryRunsItsSource() throws Exception {
		// A step of 2 keeps each token with its class, and the token is passed as the assertion
		// message so a mismatch names it.
		for (int i = 0; i < REGISTRY.length; i += 2)
			assertEquals((String) REGISTRY[i], REGISTRY[i + 1], new CommandLine(new String[] { (String) REGISTRY[i] }).source.getClass());
		for (String token : PATHS) {
			ContentRenderer source = new CommandLine(new String[] { token }).source;
			// Trimmed so that blanks around the stored title do not break the startsWith check.
			String title = source.getSourceInfo().getTitle().trim();
			String out = Sites.run(token, "http://fr.wikipedia.org/wiki/Paris");
			assertTrue(token + " : " + out, out.startsWith(title));
			String end;
			// BaseConfig sources list their values, so the output shows entry 1 from argsInfo
			// followed by index 0 on the next line. A site address starting with 0x cannot be
			// reached and gives the connection message. Otherwise the article text appears when
			// there are no start markers, and the not-located message appears when there are
			// markers.
			if (source instanceof BaseConfig)
				end = "\n1 " + ((BaseConfig) source).argsInfo.getValues().get(1) + "\n0\n";
			else if (source.getSiteUrl().startsWith("0x"))
				end = "La connexion n'a pas été établie";
			else
				end = source.getRangeRules().startMarkers.isEmpty() ? "Paris est la capitale" : "Le texte n'a pas été localisé";
			assertTrue(token + " : " + out, out.contains(end));
		}
	}

	/** Un rang charge la page de son élément. */
	@Test
	public void treeRanks() throws Exception {
		// This is the label a list would show for the first value; its absence proves that a rank
		// loads the item's page instead of printing the list.
		String label = "1 " + new ArchiveSourceThree().argsInfo.getValues().get(1);
		String item = Sites.run("0xB9DBF11F", "0");
		// The item's page cannot be reached, so the connection message is printed.
		assertTrue(item, item.contains("La connexion n'a pas été établie"));
		assertFalse(item, item.contains(label));
	}

	/** L'article est lu entre ses marqueurs, sans ses blocs de liens ; -p donne sa page. */
	@Test
	public void pagedNews() throws Exception {
		// -p 2 selects the second page; the output opens with the page position joined to the
		// source title with no separator.
		String text = Sites.run("0001d", "http://fr.reuters.com/article/bourse", "-p", "2");
		assertTrue(text, text.startsWith("Page 2 sur 3Agence Reuters\nLa Bourse de Paris termine en hausse\n"
				+ "Le CAC 40 a gagné 1,2 % vendredi, porté par les valeurs bancaires.\n"
				+ "Les volumes sont restés faibles avant le week-end.\n"));
		assertFalse(text, text.contains("Partager") || text.contains("Accueil") || text.contains("suivant"));
		// Without -p the first of the three pages is shown.
		assertTrue(Sites.run("0001d", "http://fr.reuters.com/article/bourse").startsWith("Page 1 sur 3"));
	}
}
