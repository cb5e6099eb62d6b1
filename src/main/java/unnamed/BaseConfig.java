/*
 * Source with a fixed list of items held as address/label pairs in argsInfo's values. A numeric
 * first argument selects an item: run then uses the normal ContentRenderer pipeline, and
 * getSiteUrl appends that item's address to the base URL so the item's page is fetched. Without a
 * rank, run lists the items, numbered from 1, with their 0-based rank as the link. Several public
 * fields are aliases for the same request and description objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tree sources: the values of argsInfo are pairs of an item address and its label;
 * the subclasses set them, with info and the entry markers, after super(). Without argument the
 * items are listed, their rank being the argument that loads the item's page, whose links lead
 * to the detail source info names.
 */
public abstract class BaseConfig extends ContentRenderer {
	private static final long serialVersionUID = 1L;

	/**
	 * Kind "x9" with count 0 means setArguments never checks the argument count.
	 */
	public ArgsInfo argsInfo = new ArgsInfo("", "x9", null, 0, null, null);
	/** Same request as argsInfo. */
	public ArgsInfo baseUrlSpec = argsInfo;
	public SourceInfo info = new SourceInfo(null, null, String.valueOf(ItemType.TREE.ordinal()));
	/** Same description as info. */
	public SourceInfo sourceInfo = info;
	public LinkExtractor entryMarkers = new LinkExtractor();

	private ArticleSelector range = new ArticleSelector();
	private DateFilter results = new DefaultResultHolder();
	private AssetList assets = new AssetList();

	/**
	 * Rank of the item given as argument, -1 without a rank.
	 */
	private int selected() {
		// Only digits after trimming count as a rank: "2" gives 2, while "-1", "2a" or a blank
		// argument give -1.
		if (args == null || args.length == 0 || !args[0].trim().matches("[0-9]+")) {
			return -1;
		}
		return Integer.valueOf(args[0].trim());
	}

	@Override
	public String run() {
		if (selected() != -1) {
			return super.run();
		}
		List values = argsInfo.getValues();
		// Example: values [a1, "Un", a2, "Deux"] give entries "1 Un" linking to "0" and "2 Deux"
		// linking to "1". A trailing unpaired value is ignored.
		for (int i = 0; i + 1 < values.size(); i += 2) {
			addEntry((i / 2 + 1) + " " + values.get(i + 1), String.valueOf(i / 2));
		}
		// the ranks load this source's own pages, whose links lead to the detail source
		String detail = info.treeKey;
		// The tree key is swapped to this source's own name only while rendering, then restored,
		// so later detail links still use the detail source.
		info.treeKey = info.getName();
		String page = renderPage(getSourceInfo().getTitle());
		info.treeKey = detail;
		return page.replace("#*", isHtmlMode() ? "" : "\n") + getFooter();
	}

	public String getSiteUrl() {
		int rank = selected();
		List values = argsInfo.getValues();
		// A rank past the list falls back to the bare base URL. Example: rank 1 with four values
		// reads values.get(2), while rank 2 falls back.
		if (rank == -1 || 2 * rank >= values.size()) {
			return argsInfo.buildUrl();
		}
		return argsInfo.buildUrl() + values.get(2 * rank);
	}

	public ListRules getListRules() {
		// excludePatterns is pointed at the skip-end list on every call, so both names share one
		// list.
		entryMarkers.excludePatterns = entryMarkers.skipEnds;
		return entryMarkers;
	}

	public SourceInfo getSourceInfo() { return info; }
	public CharsetRules getCharsetRules() { return argsInfo; }
	public List getStartTags() { return entryMarkers.openTags; }
	public List getEndTags() { return entryMarkers.closeTags; }
	public List getIncludes() { return entryMarkers.getSkipStarts(); }
	public List getExcludes() { return entryMarkers.skipEnds; }
	public RangeRules getRangeRules() { return range; }
	public DateFilter getDateFilter() { return results; }
	public AssetList getAssets() { return assets; }
	public List getErrorMarkers() { return new ArrayList(); }
	public List getReplacements() { return new ArrayList(); }
	public List getFilters() { return new ArrayList(); }
	public List getHeaderList() { return new ArrayList(); }
	public String getRequestBody() { return null; }
	public int getArgCount() { return 0; }
	public String getPrefix() { return ""; }
	/**
	 * A selected item's page is formatted as a list of links.
	 */
	public String transform(String text) { return formatList(text); }
}
