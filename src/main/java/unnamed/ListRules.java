/*
 * Holds the marker and pattern lists that drive link extraction, each reachable under two field
 * names that point at one list. The five-argument constructor turns each array into a list through
 * CharsetRules.list. It routes the id list through setIdPatterns, so patterns and idPatterns are
 * always assigned together. The shorter constructors pass null for the arrays they omit.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rules of a list of links: start markers, end markers, include patterns, exclude patterns and
 * id patterns, each under the names the sources use for it.
 */
public class ListRules implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Converts a pattern before use.
	 */
	public interface Converter extends Serializable {
		String convert(String value);
	}

	public List startMarkers, titleFilters;
	public List endMarkers, linkFilters;
	public List includePatterns, itemFilters;
	/** Exclude patterns (always an ArrayList). */
	public List excludePatterns, imageFilters;
	/** Id patterns of the links, converted before use. */
	public List patterns, idPatterns;
	/**
	 * The default converter returns each pattern unchanged.
	 */
	public Converter converter = value -> value;
	/** Domains the links are kept from. */
	public List domains = new ArrayList();
	/** Highest number of links (0: no limit). */
	public int limit;
	public boolean extendedMode, fullText, strictMatching;

	public ListRules() {
		this(null, null, null, null, null);
	}

	public ListRules(String[] starts, String[] ends) {
		this(starts, ends, null, null, null);
	}

	public ListRules(String[] starts, String[] ends, String[] includes, String[] excludes, String[] ids) {
		// Each pair of names is assigned one list object, so both names always see the same
		// contents.
		this.startMarkers = this.titleFilters = CharsetRules.list(starts);
		this.endMarkers = this.linkFilters = CharsetRules.list(ends);
		this.includePatterns = this.itemFilters = CharsetRules.list(includes);
		this.excludePatterns = this.imageFilters = CharsetRules.list(excludes);
		setIdPatterns(CharsetRules.list(ids));
	}

	public List getStartMarkers() { return startMarkers; }
	public List getEndMarkers() { return endMarkers; }
	public List getIncludePatterns() { return includePatterns; }
	public List getExcludePatterns() { return excludePatterns; }
	public List getIdPatterns() { return idPatterns; }
	public List getTitleFilters() { return titleFilters; }
	public List getLinkFilters() { return linkFilters; }
	public List getItemFilters() { return itemFilters; }
	public List getImageFilters() { return imageFilters; }
	public List getDomains() { return domains; }
	/**
	 * The cast throws ClassCastException if excludePatterns has been set to a List that is not an
	 * ArrayList.
	 */
	public ArrayList getExcludes() { return (ArrayList) excludePatterns; }

	public void setIdPatterns(List patterns) {
		// Sets both names at once so they keep sharing a single list.
		this.patterns = this.idPatterns = patterns;
	}
}
