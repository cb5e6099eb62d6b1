package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RssItem
{
	private String title = "";
	/**
	 * Description de l'article RSS.
	**/
	public String description = "";
	public String link = "";
	private String subtitle = "";
	private String time = "";
	/**
	 * Only the video constructor sets this to true.
	 */
	public boolean video = false;
	/**
	 * Vrai pour un item qui a un média (enclosure).
	 */
	public boolean playable = false;
	/**
	 * Adresse du média, null sans enclosure.
	 */
	public String mediaUrl = null;
	/**
	 * The constructors that take options replace this default. A null there makes getDisplayText
	 * fail on options.enabled.
	 */
	private Options options = new Options();
	/**
	 * "a" selects the plain video label in getDisplayText, and any other value selects the
	 * new-window label.
	 */
	private String videoTarget = "a";
	private String[] dayNames;

	/** Constructeur. **/
	public RssItem()
	{
		// Initialize tables
		String numbTb[] = {"January", "01", // numbTb[0, 1]
						   "February", "02", // numbTb[2, 3]
						   "F\u00e9vrier", "02", // numbTb[4, 5]
						   "Mar", "03", // numbTb[6, 7]
						   "Apr", "04",
						   "Avr", "04",
						   "May", "05",
						   "Mai", "05",
						   "June", "06",
						   "Juin", "06",
						   "Jly", "07",
						   "Juillet", "07",
						   "August", "08",
						   "Ao\u00fbt", "08",
						   "Sep", "09",
						   "Oct", "10",
						   "Nov", "11",
						   "Dec", "12"};
		// Pairs of English and French names, days first and then months. translateDay reads even
		// slots and returns the next odd one, and the first prefix match wins.
		String dayTb[] = {"Monday", "Lundi",
						  "Tuesday", "Mardi",
						  "Wednesday", "Mercredi",
						  "Thursday", "Jeudi",
						  "Friday", "Vendredi",
						  "Saturday", "Samedi",
						  "Sunday", "Dimanche",
						  "January", "Janvier",
						  "February", "F\u00e9vrier",
						  "March", "Mars",
						  "April", "Avril",
						  "May", "Mai",
						  "June", "Juin",
						  "July", "Juillet",
						  "August", "Ao\u00fbt",
						  "September", "Septembre",
						  "October", "Octobre",
						  "November", "Novembre",
						  "December", "D\u00e9cembre"};
		this.dayNames = dayTb;
	}
	/**
	 * Constructeur à partir de texte rss.
	 * @param titleText       Texte du titre de l'item RSS
	 * @param urlSource        Texte contenant l'url entre guillemets après "url"
	 * @param subtitleText    Texte du sous-titre
	 * @param timeText      Texte de l'élément temps
	 * @param descText Texte de la description RSS
	 * @param opts      Options d'affichage
	**/
	public RssItem(String titleText, String urlSource, String subtitleText,
			String timeText, String descText, Options opts)
	{
		// Initialize tables
		String numbTb[] = {"January", "01", // numbTb[0, 1]
						   "February", "02", // numbTb[2, 3]
						   "F\u00e9vrier", "02", // numbTb[4, 5]
						   "Mar", "03", // numbTb[6, 7]
						   "Apr", "04",
						   "Avr", "04",
						   "May", "05",
						   "Mai", "05",
						   "June", "06",
						   "Juin", "06",
						   "Jly", "07",
						   "Juillet", "07",
						   "August", "08",
						   "Ao\u00fbt", "08",
						   "Sep", "09",
						   "Oct", "10",
						   "Nov", "11",
						   "Dec", "12"};
		String dayTb[] = {"Monday", "Lundi",
						  "Tuesday", "Mardi",
						  "Wednesday", "Mercredi",
						  "Thursday", "Jeudi",
						  "Friday", "Vendredi",
						  "Saturday", "Samedi",
						  "Sunday", "Dimanche",
						  "January", "Janvier",
						  "February", "F\u00e9vrier",
						  "March", "Mars",
						  "April", "Avril",
						  "May", "Mai",
						  "June", "Juin",
						  "July", "Juillet",
						  "August", "Ao\u00fbt",
						  "September", "Septembre",
						  "October", "Octobre",
						  "November", "Novembre",
						  "December", "D\u00e9cembre"};
		this.dayNames = dayTb;
		title = this.extractCdata(titleText);
		String link = urlSource;
		String retVal = null;
		String attr = "url";
		int startIndex = 0;
		int endIndex = 0;
		// Takes the text between the first two quotes after "url": `url="a.mp4"` gives "a.mp4".
		if ((startIndex = link.indexOf(attr)) >= 0)
		{
			if ((startIndex =
						link.indexOf("\"", startIndex)) >= 0)
				endIndex = link.indexOf("\"", startIndex + 1);
		}
		// With no "url" or no quotes, link becomes null, not "".
		if ((startIndex != -1) && (endIndex != -1) && (startIndex < endIndex))
			retVal = link.substring(startIndex + 1, endIndex);
		this.link = retVal;
		subtitle = this.extractCdata(subtitleText);
		time = this.parseTime(timeText);
		// CDATA is unwrapped before markup is removed, so tags inside CDATA are stripped too.
		description = stripMarkup(extractCdata(descText));
		options = opts;
	}

	/**
	 * Constructeur à partir de texte RSS.
	 * @param titleText       Texte du titre de l'item RSS
	 * @param subtitleText    Texte du sous-titre
	 * @param timeText      Texte de l'élément temps
	 * @param descText      Texte de la description RSS
	 * @param opts      Options d'affichage
	**/
	public RssItem(String titleText, String subtitleText, String timeText,
			String descText, Options opts)
	{
		// Initialize tables
		String numbTb[] = {	"January", "01", // numbTb[0, 1]
						   "February", "02", // numbTb[2, 3]
						   "F\u00e9vrier", "02", // numbTb[4, 5]
						   "Mar", "03", // numbTb[6, 7]
						   "Apr", "04",
						   "Avr", "04",
						   "May", "05",
						   "Mai", "05",
						   "June", "06",
						   "Juin", "06",
						   "Jly", "07",
						   "Juillet", "07",
						   "August", "08",
						   "Ao\u00fbt", "08",
						   "Sep", "09",
						   "Oct", "10",
						   "Nov", "11",
						   "Dec", "12"};
		String dayTb[] = {"Monday", "Lundi",
						  "Tuesday", "Mardi",
						  "Wednesday", "Mercredi",
						  "Thursday", "Jeudi",
						  "Friday", "Vendredi",
						  "Saturday", "Samedi",
						  "Sunday", "Dimanche",
						  "January", "Janvier",
						  "February", "F\u00e9vrier",
						  "March", "Mars",
						  "April", "Avril",
						  "May", "Mai",
						  "June", "Juin",
						  "July", "Juillet",
						  "August", "Ao\u00fbt",
						  "September", "Septembre",
						  "October", "Octobre",
						  "November", "Novembre",
						  "December", "D\u00e9cembre"};
		this.dayNames = dayTb;
		title = this.extractCdata(titleText);
		subtitle = this.extractCdata(subtitleText);
		time = this.parseTime(timeText);
		description = stripMarkup(this.extractCdata(descText));
		options = opts;
	}

	/** Constructeur de création de vidéo <code>RssItem</code>. **/
	public RssItem(String titleText, String subtitleText, String timeText, String descText,
			boolean isVideo, Options options, String target) {
		// Initialize tables
		String dateTab[] = {"January", "01", // dateTab[0, 1]
						   "February", "02", // dateTab[2, 3]
						   "F\u00e9vrier", "02", // dateTab[4, 5]
						   "Mar", "03", // dateTab[6, 7]
						   "Apr", "04",
						   "Avr", "04",
						   "May", "05",
						   "Mai", "05",
						   "June", "06",
						   "Juin", "06",
						   "Jly", "07",
						   "Juillet", "07",
						   "August", "08",
						   "Ao\u00fbt", "08",
						   "Sep", "09",
						   "Oct", "10",
						   "Nov", "11",
						   "Dec", "12"};
		String dayTab[] = {"Monday", "Lundi",
						  "Tuesday", "Mardi",
						  "Wednesday", "Mercredi",
						  "Thursday", "Jeudi",
						  "Friday", "Vendredi",
						  "Saturday", "Samedi",
						  "Sunday", "Dimanche",
						  "January", "Janvier",
						  "February", "F\u00e9vrier",
						  "March", "Mars",
						  "April", "Avril",
						  "May", "Mai",
						  "June", "Juin",
						  "July", "Juillet",
						  "August", "Ao\u00fbt",
						  "September", "Septembre",
						  "October", "Octobre",
						  "November", "Novembre",
						  "December", "D\u00e9cembre"};
		dayNames = dayTab;
		title = this.extractCdata(titleText);
		subtitle = this.extractCdata(subtitleText);
		time = this.parseTime(timeText);
		description = stripMarkup(this.extractCdata(descText));
		video = true;
		this.options = options;
		videoTarget = target;
	}

	/** Enlève les balises HTML. **/
	private String stripMarkup(final String input) {
		List delimSet = Arrays.asList(new String[]{"<", ">", "&lt;", "&gt;"});
		// "##" is removed before the tag passes.
		String work = input.replace("##", "");
		StringBuffer working = new StringBuffer(work);
		// delimSet holds open/close pairs, so the step is 2. Raw tags go first, then escaped ones:
		// "a&lt;b&gt;c" gives "ac".
		for (int i = 0; i < delimSet.size(); i += 2) {
			working = removeMarkedSpans(working, (String) delimSet.get(i), (String)
					delimSet.get(i + 1));
		}
		return working.toString();
	}
	/**
	 * Efface les zones marquées spécifiées par le tampon ouvert et fermé.
	 * @param buffer  String
	 * @param opn         Ouvrir le tag
	 * @param close       Ferme le tag
	 *
	**/
	private static StringBuffer removeMarkedSpans(StringBuffer buffer, String opn, String close)
	{
		int start = buffer.indexOf(opn);
		// The closing mark is searched after the opening one, so "<>" is removed as a whole.
		int end = buffer.indexOf(close, start + opn.length());
		int len = close.length();
		while (((start) != -1) && (end != -1))
		{
			buffer = buffer.delete(start, end + len);
			// Searching restarts at the deletion point because the following text has shifted
			// left. Nested marks such as "<a<b>c>" leave "c>".
			start = buffer.indexOf(opn, start);
			end = buffer.indexOf(close, start + opn.length());
		}
		return buffer;
	}
	/**
	 * Extrait le contenu d'une section CDATA s'il y en a une et remplace les blancs par des espaces.
	 * @param  input  texte RSS
	 *
	**/
	private static String extractCdata(final String input)
	{
		String cont = input;
		String cdataTag = "DATA[";
		// "<![CDATA[Hi]]>" gives "Hi". Content is cut at its first ']', and text without "DATA["
		// is kept whole.
		int start = input.indexOf(cdataTag);
		int end = -1;
		if (start != -1)
		{
			// Position du crochet ouvrant
			start += cdataTag.length() - 1;
			end = cont.indexOf("]", start);
			if (end != -1)
			cont = input.substring(start + 1, end);
		}
		// Remplace les blancs par des espaces.
		cont = cont.replaceAll("\\s", " ");
		return cont;
	}

	/**
	 *  Récupérer le sous-titre de l'item, avec le markup enlevé.
	 * @return le sous-titre
	**/
	public final String getSubtitle() {
		return stripMarkup(this.subtitle)
			;
	}

	/**
	 * Renvoie le titre sans ses dates, suivi de l'heure.
	**/
	public final String getSummary() {
		String out = this.title;
		// Supprime les dates
		try
		{
			// Two digits, a separator, two digits, a separator, four digits. The unescaped '.'
			// matches any character, so "12-03-2024" is removed as well.
			Pattern pattern =
				Pattern.compile("\\d\\d(/|.)\\d\\d(/|.)\\d\\d\\d\\d");
			Matcher matcher = pattern.matcher(out);
			while (matcher.find())
			{
				out = out.substring(0, matcher.start()).trim() + out.substring(matcher.end())
					.trim();
				matcher.reset(out);
			}
		}
		catch (PatternSyntaxException pse)
		{
			out = this.title;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(out);
		sb.append(". ");
		sb.append(this.time);
		out = sb.toString();
		return out;
	}

	/** Extrait la date du texte de l'heure et la met en forme. **/
	private String parseTime(final String input) {
		String output = "";
		String in = this.extractCdata(input);
		// Reads only the text between the first '>' and the next '<'. Without a '>' the time is
		// empty.
		int start = in.indexOf(">");
		if (start == -1) return "";
		int end = in.indexOf("<", start);
		if (end == -1) output = in.substring(
																																					start + 1);
		else output = in.substring(start + 1,
																																							end);
		output = output.replaceAll(",",
																																														""
																																														);
		// Merges double spaces once only, so triple spaces still leave an empty token.
		output = output.replaceAll("  ", " ");
		String[] small = output.split(" ");
		try
		{
			// A 3-letter first token means the English form: "Mon, 05 Mar 2012 14:30:00" gives
			// "Lundi 05 Mars 2012 14:30".
			if (small[0].length() == 3) output = this.translateDay(small[0]) + " " + small[1] +
																																								" " + this.
																																									translateDay(
																																									small[2
																																									]) + " " +
																																								small[3];
			else output = small[0] + " " + small[1] + " " + small[2] + " " + small[3];
			if (small.length > 4)
			{
				String[] parts = small[4].split(":");
				// Seconds are dropped. A time without seconds is left out entirely.
				if (parts.length == 3) output = output + " " + parts[0] + ":" + parts[1];

			}
		}
		catch (Exception e)
		{
			// With fewer than four tokens, the first token is kept up to any 'T':
			// "2012-03-05T14:30:00Z" gives "2012-03-05".
			output = small[0];
			int indexT = output.indexOf("T");
			if (indexT != -1) output = output.substring(0, indexT);
		}
		return output;
	}
	/** Traduit un nom de jour ou de mois anglais commençant par le texte donné. **/
	private String translateDay(final String input) {
		String out = "";
		// Case-insensitive prefix match. It returns "" when nothing matches.
		String prefix = input.toLowerCase();
		String delimited;
		for (int i = 0; i < this.dayNames.length; i += 2)
		{
			delimited = this.dayNames[i].toLowerCase();
			if (delimited.startsWith(prefix) == false) continue;
			out = this.dayNames[i + 1];
			break;
		}
		return out;
	}

	/** Renvoie le titre, le sous-titre, l'heure et la description, un par ligne. **/
	@Override
	public final String toString()
	{
		StringBuffer output = new StringBuffer();
		output.append(title);
		output.append("\n");
		output.append(subtitle);
		output.append("\n");
		output.append(time);
		output.append("\n");
		output.append(description);
		return output.toString();
	}
	/**
	 * Supprime les zones marquées spécifiées par les tampons ouverts et fermés.
	 * @param buffer  String
	 * @param opn         Ouvrir le tag
	 * @param close       Ferme le tag
	 */
	private static StringBuffer removeMarkedBuffers(final StringBuffer buffer,
													final StringBuffer opn,
													final StringBuffer close) {
		StringBuffer buf = buffer;
		int start = buf.indexOf(new String(opn));
		int end = buf.indexOf(new String(close), start + opn.length());
		int len = close.length();
		while (((start) != -1) && (end != -1))
		{
			// The passed buffer is changed in place and also returned.
			buf = buf.delete(start, end + len);
			start = buf.indexOf(new String(opn), start);
			end = buf.indexOf(new String(close), start + opn.length());
		}
		return buf;
	}

	/**
	 * Récupération de l'élément displayText.
	 * @return la chaîne affichée
	**/
	public final String getDisplayText() {
		String displayText = this.title;
		// Only raw tags are removed from the title, not the escaped forms that stripMarkup also
		// handles.
		List delimSet = Arrays.asList(new String[]{"<", ">"});
		int iter = 0;
		if (delimSet.size() != 0)
		{
			StringBuffer book = new StringBuffer(displayText);
			for (; iter < delimSet.size(); iter += 2)
			{
				StringBuffer opn = new StringBuffer((String) delimSet.get(iter
																															+ 0));
				StringBuffer close = new StringBuffer((String)
																													delimSet.get(iter + 1));
				book = removeMarkedBuffers(book, opn, close);
			}
			displayText = book.toString();
		}
		displayText = displayText.trim();
		displayText = displayText + " " + time.trim();
		// The subtitle is prefixed before the video label, so the label always comes first.
		if (options.enabled) displayText = subtitle + " " + displayText;
		if (video)
		{
			if (videoTarget.equals("a")) displayText = "Vid\u00e9o. " + displayText;
			else displayText = "Vid\u00e9o nouvelle fen\u00eatre. " + displayText;
		}
		return displayText;
	}

	/** Libellé de l'item dans une liste. **/
	public final String getLabel() {
		return getDisplayText();
	}

	/** Titre sans balises. **/
	public final String getTitle() {
		return stripMarkup(this.title).trim();
	}

	/** Nom du fichier du média. **/
	public final String getFileLabel() {
		return this.mediaUrl.substring(this.mediaUrl.lastIndexOf('/') + 1);
	}
}
