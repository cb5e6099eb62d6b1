package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Utility regarding the manipulation of the computer's clipboard
 */
public final class ClipboardUtil {
	
	/**
	 * Copies a string of text in the computer clipboard
	 * @param value : A string text to copy in the clipboard, if this string is null, 
	 * then the clipboard isn't modified.
	 */
	public static void copyToClipboard(String value) {
		// si la chaine de texte à copier n'est pas null
		if (value!=null) {
			// créer une chaine de sélection en voie d'être copier
			StringSelection stringSelection = new StringSelection(value);
			// récupérer le presse papier du système
			Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			// fixer la chaine à copier dans le presse papier
			clipboard.setContents(stringSelection, null);
		}
	}

	/**
	 * Retrieves the string contained in the computer's clipboard
	 * @return A string text to retrieve from the clipboard, if there is 
	 * an error, an empty string is returned
	 */
	public static String getClipboardText() {
		// Stays "" when the clipboard is empty, holds no text, or the read fails. In those cases
		// callers get an empty string, not an exception.
		String data="";
		// Récupérer le presse papier du système
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable contents = clipboard.getContents(null);
		 
		// Si le contenu du presse papier est un texte et qu'il est supporté :
		if(((contents) != null) && contents.isDataFlavorSupported(DataFlavor.stringFlavor))
		{
			// The content can change between the flavor check and the read, so both exceptions can
			// still occur. They are swallowed, and "" is returned.
			try
			{
				// Récupérer ce texte
				data = (String)contents.getTransferData(DataFlavor.stringFlavor);
			}
			catch(UnsupportedFlavorException | IOException ex){ }
		}
		return data;
	}
}
