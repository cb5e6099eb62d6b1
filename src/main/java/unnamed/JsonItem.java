/*
 * Plain holder that JsonParser.parse fills, one instance per entry of the answer's data array.
 */
package unnamed;

/**
 * A track of a JSON music search: title, artist, album and the address to listen to it.
 */
public final class JsonItem {

	public String title;

	public String artist;

	public String album;

	public String link;
}
