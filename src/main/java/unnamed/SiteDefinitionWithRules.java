/*
 * Points the list hooks at the cleaner and tableParser fields instead of the base class's fresh
 * empty lists. The engine then sees the subclass's item tags, include and exclude patterns and
 * replacements.
 */
package unnamed;

import java.util.List;

/**
 * Site whose page lists links: the cleaner holds the item tags and the patterns of the links
 * kept or left out, the table parser the replacements of the text. The links lead to the detail
 * source sourceInfo names.
 */
public abstract class SiteDefinitionWithRules extends SiteDefinitionBase {
	private static final long serialVersionUID = 1L;

	public ListRules cleaner = new ListRules();
	public CleanupRules tableParser = new CleanupRules();

	public SiteDefinitionWithRules() {
		// This runs after the field initialisers, so it overwrites the TEXT type set by the
		// two-argument SourceInfo constructor.
		sourceInfo.type = String.valueOf(ItemType.LIST.ordinal());
	}

	@Override public ListRules getListRules() { return cleaner; }
	@Override public List getStartTags() { return cleaner.startMarkers; }
	@Override public List getEndTags() { return cleaner.endMarkers; }
	@Override public List getIncludes() { return cleaner.includePatterns; }
	@Override public List getExcludes() { return cleaner.excludePatterns; }
	@Override public List getReplacements() { return tableParser.replacements; }
}
