/*
 * Serializable bag of run settings. Command-line handling writes its public fields and fetching
 * and output code read them. email and senderName start as empty strings, while the other strings
 * start null and enabled starts false.
 */
package unnamed;

import java.io.Serializable;

/**
 * Options of a run, set from the command line (-p -u -cu -cp -dd -UP -dp -dz).
 */
public class Options implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Page, then address, of the page asked for (the fetch stores the final address in url). */
	public String page, url;
	/** Page and address of the current page. */
	public String cUrl, cPage;
	/** Destination, upload, -dp and -dz directories. */
	public String destDir, uploadPath, dpDir, dzDir;
	/** Address an article is mailed to ("" for none), and the name of its sender. */
	public String email = "", senderName = "";
	/** RSS items put their subtitle first. */
	public boolean enabled;
}
