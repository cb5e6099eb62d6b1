/*
 * Builds a locator query URL from three trimmed, lower-cased arguments plus a computed c value,
 * then opens it in the desktop browser. It reuses the base plugin's Java version check and returns
 * a status message or the error text.
 */
package unnamed;

import java.awt.Desktop;
import java.net.URI;

/**
 * Classe qui implémente le plug-in localisateur LCI.
**/
public final class LciLocatorPlugin extends RatpBasePlugin
{
	private static final long serialVersionUID = 1L;
	private SourceInfo settings = new SourceInfo("bgm", "");
	private String baseUrl = "http://locator.example/localisateur/lgm/lci.php?a=";


	/** Ouvre la page de résultat du localisateur dans le navigateur internet. **/
	@Override
	public final String run()
	{
		String output = "Le navigateur internet est lanc\u00e9 sur la page de r\u00e9sultat";
		if (!this.isCalcMode()) return "La version du moteur java doit \u00eatre sup\u00e9rieure ou \u00e9gale \u00e0 6";
		String[] arguments = this.args;
		// Arguments are indexed before the try, so a call with fewer than three arguments throws
		// out of run instead of returning a message.
		String code = arguments[0].trim().toLowerCase().trim();
		String sector = arguments[1].trim().toLowerCase().trim();
		String line = arguments[2].trim().toLowerCase().trim();
		String quotedCode = code.replace("%27", "''");
		String quotedSector = sector.replace("%27", "%27");
		try
		{
			StringBuffer sb = new StringBuffer();
			// The c value depends only on lengths, computed as 7 plus twice the code length plus
			// three times the sector length. For example, code "ab" and sector "x" give 7+4+3=14.
			// Each "%27" in the code counts as two characters, not three.
			int checkValue = 7 + (quotedCode.length() << 1) + 3 * quotedSector.length();
			sb.append(this.baseUrl);
			sb.append(code);
			sb.append("&b=");
			sb.append(sector);
			sb.append("&c=");
			sb.append(String.valueOf(checkValue));
			sb.append("&d=");
			sb.append(line);
			Desktop.getDesktop().browse(new URI(sb.toString()));
		}
		catch (Exception e)
		{
			output = e.getMessage();
		}
		return output;
	}
	@Override
	public final SourceInfo getSettings() { return settings; }

}
