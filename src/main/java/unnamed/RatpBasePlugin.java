/*
 * Opens the address given as the first argument in the desktop browser, after checking that the
 * Java version is at least 6. The Source getters delegate to parser and request objects held per
 * instance, so each plug-in instance keeps its own state. Apart from the static version check, run
 * and getSettings are the only methods left non-final, which lets a subclass change what is opened
 * and which settings it reports.
 */
package unnamed;

import java.awt.Desktop;
import java.net.URI;
import java.util.List;

/**
 * Plug-in de base qui ouvre dans le navigateur internet l'adresse donnée en premier paramètre.
**/
public class RatpBasePlugin extends ContentRenderer implements Source
{
	private static final long serialVersionUID = 1L;
	private SourceInfo settings = new SourceInfo("sb", "");
	/**
	 * Holds an empty base URL; getBaseUrl, getLineList, getLineCode and getColumnCount all read
	 * from this object.
	 */
	private ArgsInfo requestInfo = new ArgsInfo("", "x4", null);
	private ArticleSelector blockParser = new ArticleSelector();
	private SummaryFilter headerParser = new SummaryFilter();
	private CellParser cellParser = new CellParser();
	private DateFilter errorParser = new DateFilter();
	private AssetList resultSink = new AssetList();
	private String prefix = "";
	private LinkExtractor stopParser = new LinkExtractor();


	/** Ouvre l'adresse donnée dans le navigateur internet. **/
	@Override
	public String run()
	{
		String output = "Le navigateur internet est lanc\u00e9.";
		if (!this.isCalcMode()) return "La version du moteur java doit \u00eatre sup\u00e9rieure ou \u00e9gale \u00e0 6";
		String[] args = this.args;
		String url = args[0].trim();
		if (url != null)
		{
			try
			{
				// A URL with invalid URI syntax, or a platform without browse support, throws here
				// and lands in the catch.
				Desktop.getDesktop().browse(new URI(url));
			}
			catch (Exception ue)
			{
				// The exception message replaces the success text, so callers always get a string
				// back rather than an exception.
				output = ue.getMessage();
			}
		}
		return output;
	}
	@Override
	public final void prepareDocument()
	{
		// Document preparation here only initialises the inherited cache.
		this.initCache();
	}
	@Override
	public final String getBaseUrl()
	{
		return requestInfo.getBaseUrl();
	}

	@Override
	public final List getLineList()
	{
		return requestInfo.lineList;
	}

	@Override
	public final String getLineCode()
	{
		return requestInfo.lineCode;
	}

	@Override
	public final List getHeaders()
	{
		return headerParser.get();
	}

	@Override
	public final List getCellTags()
	{
		return cellParser.cellTags;
	}

	@Override
	public final List getErrorMessages()
	{
		return errorParser.messages;
	}

	@Override
	public final int getColumnCount()
	{
		return requestInfo.columnCount;
	}

	@Override
	public final String getPrefix()
	{
		return prefix;
	}

	/**
	 * Renvoie le document sans le modifier.
	 * @param document  la page à analyser
	**/
	@Override
	public final String parseResponse(String document) {
		// The page is returned unchanged because this plug-in extracts nothing from it.
		return document;
	}

	@Override
	public final List getStops()
	{
		return stopParser.getStops();
	}

	@Override
	public final List getDirections()
	{
		return stopParser.getDirections();
	}

	@Override
	public final List getTimes()
	{
		return stopParser.getTimes();
	}

	@Override
	public final List getNotes()
	{
		return stopParser.getNotes();
	}

	@Override
	public SourceInfo getSettings()
	{
		return settings;
	}

	/** Vérifie que la version du moteur java est au moins 6. **/
	public static boolean isCalcMode()
	{
		// The check parses only the third character of old-style version strings. For example,
		// "1.8.0" yields "8", which is not below "6", so it passes; "1.5.0" yields "5" and fails.
		// A version such as "11.0.2" skips the parsing and passes directly.
		String versionBase = System.getProperty("java.version");
		boolean retVal = false;
		// Depuis Java 9, la version ne commence plus par "1."
		if (!versionBase.startsWith("1.")) return true;
		if (versionBase.length() < 3) return retVal;
		String versionMajor = versionBase.substring(2, 3);
		// This is a single-character string comparison, which is enough for versions 1.0 through
		// 1.9.
		if (versionMajor.compareTo("6") < 0) return retVal;
		return true;
	}

	@Override
	public final ArticleSelector getBlockParser()
	{
		return blockParser;
	}
	@Override
	public final DateFilter getErrorParser()
	{
		return errorParser;
	}
	@Override
	public final LinkExtractor getStopParser()
	{
		return stopParser;
	}
	@Override
	public final ArgsInfo getRequestInfo()
	{
		return requestInfo;
	}
	@Override
	public final AssetList getResultSink()
	{
		return resultSink;
	}
}
