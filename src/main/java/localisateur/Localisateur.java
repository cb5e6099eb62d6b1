/*
 * Runs one source in one of two ways: from the command line, printing its text, or from the web
 * through locate, which returns a title and an HTML body. Both paths build a CommandLine from the
 * arguments and take its source. They then call setSettings, setArguments, prepareDocument and run
 * in that order: setArguments checks the argument count, prepareDocument fetches the page, and run
 * builds the text from what was fetched. Argument errors end the command line with exit status 1,
 * while parse errors are printed or returned as the message.
 */
package localisateur;

import unnamed.ArgumentException;
import unnamed.CommandLine;
import unnamed.ContentRenderer;
import unnamed.EmptyQueryException;
import unnamed.InstallLocator;
import unnamed.LocatorPages;
import unnamed.ParseException;
import unnamed.ResultText;

/**
 * Le Localisateur : lance une source en ligne de commandes (texte, mode "a") ou pour les pages
 * web de IDataModel (HTML, mode "h").
 */
public class Localisateur {

	/**
	 * java localisateur.Localisateur source [requête[!!requête...]] [options] : affiche le texte
	 * de la source.
	 */
	public static void main(String[] args) {
		CommandLine commandLine;
		try {
			// CommandLine resolves the source named in args[0]; an unknown source or an empty
			// query lands in the catch below.
			commandLine = new CommandLine(args);
		} catch (ArgumentException | EmptyQueryException e) {
			System.err.println("Usage : localisateur.Localisateur source [requête[!!requête...]]"
					+ " [-p page] [-u url] [-cu url] [-cp page] [-dd dossier] [-UP fichier] [-dp dossier] [-dz dossier]");
			System.exit(1);
			// System.exit does not return, but the compiler cannot know it; without this return,
			// commandLine would not be definitely assigned below.
			return;
		}
		// statistique d'utilisation, envoyée en tâche de fond
		new InstallLocator(args[0], true);
		ContentRenderer source = commandLine.source;
		try {
			source.setSettings(commandLine.options);
			source.setArguments(commandLine.encodedValues);
			source.prepareDocument();
			String text = source.run();
			// le moteur sépare les lignes par "\r" : le terminal attend "\n"
			if (text != null)
				System.out.print(text.replace("\r\n", "\n").replace('\r', '\n'));
		} catch (ParseException e) {
			// Error messages use "#*" as their line separator, as the page text does, so it is
			// turned into real line breaks here.
			System.out.println(e.getMessage().replace("#*", "\n"));
		}
	}

	/**
	 * Localise pour le web : scope[0] est la section (nom de la source, suivi des requêtes fixées
	 * comme dans "oxford fr!!en!!"), scope[1] les requêtes saisies, séparées par "!!".
	 */
	public ResultText locate(String[] scope, LocatorPages pages) {
		// The limit of 2 keeps everything after the first space together, so the fixed queries are
		// never split further.
		String[] section = scope[0].split(" ", 2);
		// The two parts are joined with no separator. Example: section "oxford fr!!en!!" and typed
		// "chat" give "fr!!en!!chat", so fixed queries must end with "!!".
		String queries = section.length > 1 ? section[1] + scope[1] : scope[1];
		try {
			CommandLine commandLine = new CommandLine(new String[] { section[0], queries });
			ContentRenderer source = commandLine.source;
			// Set before the rest of the pipeline so the page builder renders HTML; setMode
			// updates both the source and its page builder.
			source.setMode("h");
			// Links and footers rendered by renderPage and getFooter come from this formatter.
			source.formatter = pages;
			source.setSettings(commandLine.options);
			source.setArguments(commandLine.encodedValues);
			source.prepareDocument();
			String text = source.run();
			// A null text from run becomes an empty body, so the caller always gets a string.
			return new ResultText(source.getSourceInfo().getTitle().trim(), text == null ? "" : text);
		} catch (ArgumentException | EmptyQueryException e) {
			// The message is fixed whatever the cause, and the title is left empty.
			return new ResultText("", "Source non définie");
		} catch (ParseException e) {
			return new ResultText("", e.getMessage());
		}
	}
}
