/*
 * Gives the whole program one shared ResourceBundle of texts, loaded once when the class is
 * initialised; ContentRenderer reads its messages and error texts through it.
 */
package localisateur;

import java.util.ResourceBundle;

/**
 * Textes du Localisateur (aides des formulaires web, messages d'erreur des sources), lus dans
 * localisateur/messages.properties.
 */
public final class LocalisateurMessages {
	private static final LocalisateurMessages instance = new LocalisateurMessages();
	/**
	 * If the bundle cannot be found, getBundle throws MissingResourceException, and class
	 * initialisation fails.
	 */
	private final ResourceBundle bundle = ResourceBundle.getBundle("localisateur.messages");

	private LocalisateurMessages() {
	}

	public static LocalisateurMessages getInstance() {
		return instance;
	}

	/**
	 * @throws java.util.MissingResourceException si la clé manque
	 */
	public String getString(String key) {
		return bundle.getString(key);
	}

	/**
	 * Lets callers test for a key first, since getString throws on a missing key.
	 */
	public boolean containsKey(String key) {
		return bundle.containsKey(key);
	}
}
