package unnamed;

/**
 * Flags of a start or end marker, written as one-character prefixes before the marker text:
 * "#" search from the end of the page, "+" only after a previous marker matched, "!" required,
 * "=" stop at this match, "~" cut at the next tag, "$" an end that lets the next end markers search
 * on. Without "$" the first end marker found ends the text, the next ones standing for pages that
 * lack it. A marker without prefix is returned unchanged. Example: "#</article>" is the last
 * "</article>" of the page.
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
		String flags = "#+!=~$";
		while ((marker.length() > 1) && (flags.indexOf(marker.charAt(0)) != -1)) {
			switch (marker.charAt(0)) {
			case '#': fromEnd = true; break;
			case '+': afterPrevious = true; break;
			case '!': required = true; break;
			case '=': stopOnMatch = true; break;
			case '~': toNextTag = true; break;
			default: stopOnEnd = false;
			}
			marker = marker.substring(1);
		}
		return marker;
	}
}
