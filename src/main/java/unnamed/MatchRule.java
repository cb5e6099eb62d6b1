/*
 * Turns the optional prefix of a page marker into flags that the caller reads after parse. Each
 * call resets every flag first, so one instance can be reused for marker after marker, and
 * stopOnEnd is the only flag that starts true.
 */
package unnamed;

/**
 * Flags of a start or end marker. A "#" before the marker text searches from the end of the page;
 * the other flags keep their defaults, and the first end marker found ends the text, the next ones
 * standing for pages that lack it. A marker without prefix is returned unchanged. Example:
 * "#</article>" is the last "</article>" of the page.
 */
public final class MatchRule {

	public boolean afterPrevious;

	public boolean fromEnd;

	public boolean required;

	public boolean stopOnMatch;

	public boolean toNextTag;

	public boolean stopOnEnd;

	/**
	 * Sets the flags of the marker and returns its text without them.
	 */
	public String parse(String marker) {
		afterPrevious = false;
		fromEnd = false;
		required = false;
		stopOnMatch = false;
		toNextTag = false;
		stopOnEnd = true;
		// The length test keeps a lone "#" as literal text: parse("#") returns "#" and leaves
		// fromEnd false.
		if ((marker.length() > 1) && (marker.charAt(0) == '#')) {
			fromEnd = true;
			marker = marker.substring(1);
		}
		return marker;
	}
}
