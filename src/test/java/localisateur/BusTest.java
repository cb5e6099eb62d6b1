/*
 * Runs each list source with a line, then each detail source with an entry value taken from the
 * list, against stub pages. It also checks the unknown-line and unknown-stop messages. Each list
 * entry is a stop-and-direction line followed by the value the detail source takes.
 */
package localisateur;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Bus et RER de Paris, bus de Marseille : busratp, busratpd, rerratpd, busrtm, busrtmd sur les pages de stubs/sites.
 */
public class BusTest {

	@Test
	public void busStopsThenNextBuses() throws Exception {
		String list = Sites.run("busratp", "61");
		// chaque arrêt donne une entrée par sens, vers l'un puis l'autre terminus
		assertTrue(list, list.contains("Ligne 61 Gare d'Austerlitz - Porte de Bagnolet\nNation, vers Gare d'Austerlitz\nB61/1234/A\n"
				+ "Nation, vers Porte de Bagnolet\nB61/1234/R\nVoltaire, vers Gare d'Austerlitz\nB61/1240/A\n"));
		// The value is B, the line, the stop number and A or R, as listed under the stop for that
		// direction.
		String next = Sites.run("busratpd", "B61/1234/A");
		assertTrue(next, next.contains("61 Direction : Gare d'Austerlitz\nNation 4 mn\nNation 12 mn"));
		// les en-têtes de colonne sont ôtés
		assertFalse(next, next.contains("Arrêt"));
	}

	@Test
	public void rerStationsThenNextTrains() throws Exception {
		// "a" ou "b" choisit le RER
		String list = Sites.run("busratp", "a");
		assertTrue(list, list.contains("Ligne A Saint-Germain-en-Laye - Cergy - Marne-la-Vallée\n"));
		// RER stop values use the station name, with + in place of spaces, instead of a number.
		assertTrue(list, list.contains("Gare de Lyon, vers Marne-la-Vallée\nRA/gare+de+lyon/R\n"));
		// un <span class=...> précède le premier <span> de l'arrêt
		String next = Sites.run("rerratpd", "RA/nation/A");
		assertTrue(next, next.contains("Nation Direction : Saint-Germain-en-Laye\nZEUS 14:05"));
	}

	@Test
	public void marseilleStopsThenNextBuses() throws Exception {
		String list = Sites.run("busrtm", "b1");
		// les options "Destination" séparent les deux sens et ne sont pas des arrêts
		assertTrue(list, list.contains("Ligne B1 La Rose - Castellane\nCastellane, vers La Rose\n/horaires-en-temps-reel-2?ln=B1&pa=101\n"
				+ "La Rose, vers Castellane\n/horaires-en-temps-reel-2?ln=B1&pa=202\n"));
		assertFalse(list, list.contains("Destination"));
		String next = Sites.run("busrtmd", "/horaires-en-temps-reel-2?ln=B1&pa=101");
		assertTrue(next, next.contains("Ligne B1 Castellane\nB1 La Rose 3 min"));
	}

	@Test
	public void unknownLinesAndStops() throws Exception {
		// Each network gives its own hint after the no-passage message; the second one mentions
		// bus lines only.
		String bus = Sites.run("busratp", "99");
		assertTrue(bus, bus.contains("Aucun passage trouvé.\nVérifiez le numéro de la ligne de bus ou de RER."));
		String rtm = Sites.run("busrtm", "b9");
		assertTrue(rtm, rtm.contains("Aucun passage trouvé.\nVérifiez le numéro de la ligne de bus.\n"));
		// A value with no direction part still reaches the stop check and gets the missing-stop
		// message.
		assertTrue(Sites.run("busratpd", "B61/9999").contains("Cet arrêt n'existe pas."));
		assertTrue(Sites.run("busrtmd", "/horaires-en-temps-reel-2?ln=B1&pa=999").contains("Cet arrêt n'existe pas."));
	}
}
