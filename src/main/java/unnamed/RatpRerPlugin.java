package unnamed;

import java.util.List;

/**
 * Classe qui implante le plug-in Ratp rer
**/
public final class RatpRerPlugin extends ContentRenderer implements Source
{
	private static final long serialVersionUID = 1L;
	/**
	 * Item type and subtype are stored as enum ordinals in text form, so reordering ItemType
	 * changes these values.
	 */
	private SourceInfo settings = 
		new SourceInfo("rerratpd", 
			"RATP - horaires RER\n", 
			String.valueOf(ItemType.FLASH.ordinal()), 
			String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));
	/**
	 * Contient les informations de la requête construite sur l'URL de base RATP.
	 * @see ArgsInfo
	**/
	private ArgsInfo requestInfo = new ArgsInfo(
		"http://www.ratp.fr/horaires/fr/ratp/rer/prochains_passages/", "x4", null, 1);
	/** Recherche un bloc d'information à partir d'une chaîne de début et de fin donnée. **/
	private ArticleSelector blockParser = new ArticleSelector(
		new String[]{"<div class=\"line_details"}, 
		new String[]{"</table>"});
	/** Balises d'en-tête de colonne. **/
	private SummaryFilter headerParser = new SummaryFilter(
		new String[]{"<th ", "</th>"});
	/** Balises de cellule. **/
	private CellParser cellParser = new CellParser(
		new String[]{"<td>", "<td> "});
	private DateFilter errorParser = new DateFilter(
		new String[]{"Votre demande n", "Cet arr\u00eat n'existe pas.", 
			"Choisissez votre ligne", "Cet arr\u00eat n'existe pas."});
	private AssetList resultSink = new AssetList();
	/** Listes des arrêts, directions, horaires et notes. **/
	private LinkExtractor stopParser = new LinkExtractor();

	/**
	 * Extrait l'arrêt et la direction du document et les ajoute au résultat.
	**/
	@Override
	public final String parseResponse(String document) {
		// The stop is added under args[0], so at least one argument is needed once both markers
		// are found.
		String[] info = args;
		// Récupère l'arrêt
		String stringToFind = "<span>";
		String arret;
		String direction;
		// The closing tag is searched after the first bare "<span>", so spans with attributes
		// before it are skipped.
		int startIndex = document.indexOf(stringToFind);
		int endIndex = document.indexOf("</span>", startIndex);
		// When a marker is missing, the page is returned unchanged and nothing is added to
		// resultSink.
		if ((startIndex == -1) || (endIndex == -1))
			return document;
		// Skips the 6 characters of "<span>": "<span>Nation</span>" gives "Nation".
		arret = document.substring(startIndex + 6, endIndex);
		stringToFind = "Direction : ";
		// The direction is searched only after the stop's closing tag, so an earlier "Direction :
		// " is ignored.
		startIndex = document.indexOf(stringToFind, endIndex);
		endIndex = document.indexOf("</span>", startIndex);
		// If "Direction : " is absent, startIndex is -1. The search above then runs from 0, and
		// this test still returns.
		if ((startIndex == -1) || (endIndex == -1))
			return document;
		// Skips the 12 characters of "Direction : ".
		direction = document.substring(startIndex + 12, endIndex);
		// Ajout de la direction
		String label = arret + ", " + direction;
		// Uses the same key as the source id in settings.
		resultSink.add("rerratpd", label, info[0]);
		return document;
	}

	@Override
	public final List getLineList() { return requestInfo.lineList; }
	@Override
	public final String getLineCode() { return requestInfo.lineCode; }
	@Override
	public final List getHeaders() { return headerParser.get(); }
	@Override
	public final List getCellTags() { return cellParser.cellTags; }
	@Override
	public final List getErrorMessages() { return errorParser.messages; }
	@Override
	public final int getColumnCount() { return requestInfo.columnCount; }
	@Override
	public final String getPrefix() { return resultSink.getPrefix(); }
	@Override
	public final List getStops() { return stopParser.getStops(); }
	@Override
	public final List getDirections() { return stopParser.getDirections(); }
	@Override
	public final List getTimes() { return stopParser.getTimes(); }
	@Override
	public final List getNotes() { return stopParser.getNotes(); }

	@Override
	public final SourceInfo getSettings() { return settings; }
	@Override
	public final ArticleSelector getBlockParser() { return blockParser; }
	@Override
	public final LinkExtractor getStopParser() { return stopParser; }
	@Override
	public final DateFilter getErrorParser() { return errorParser; }
	@Override
	public final ArgsInfo getRequestInfo() { return requestInfo; }
	@Override
	public final AssetList getResultSink() { return resultSink; }

	@Override
	public final String getBaseUrl() {
		return requestInfo.getBaseUrl();
	}
	/**
	 * Ajoute le premier paramètre à l'URL de base de la requête, puis transmet
	 * les paramètres à la classe parente.
	 * @param array  les paramètres de la requête
	**/
	@Override
	public final void setArguments(String[] array) throws SourceException
	{
		// Each call appends array[0] to the current base URL, so repeated calls add to it. An
		// empty array leaves the URL unchanged.
		if (array.length > 0)
		{
			requestInfo.setBaseUrl(requestInfo.getBaseUrl() + array[0]);
		}
		// The base URL is already updated when the parent receives the arguments.
		super.setArguments(array);
	}
}
