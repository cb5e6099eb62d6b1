/*
 * Configures a scraper for the RTM site. The constructor fixes the base URL, content range, header
 * and cell tags, and message patterns. setArguments appends the first argument to that URL.
 * parseResponse takes a stop name and one table cell from the fetched page and adds them to the
 * store. The other methods return the configured objects.
 */
package unnamed;

import java.util.List;

public final class BusRtmSource extends ContentRenderer implements Source {
	private static final long serialVersionUID = 1;
	private SourceInfo info;
	private ArgsInfo request;
	private ArticleSelector range;
	private SummaryFilter headerTags;
	private CellParser cellTags;
	private DateFilter messages;
	private AssetList store;
	private LinkExtractor linkExtractor;

	public BusRtmSource() {
		info = new SourceInfo("busrtmd", "RTM - Temps de passage\n", String.valueOf(ItemType.FLASH.ordinal()),
				String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));

		// Base URL with null argument names and an argument count of 1. The stop argument is
		// appended directly to this URL in setArguments.
		request = new ArgsInfo("http://www.rtm.fr", "x4", null, 1);

		range = new ArticleSelector(new String[] { "<h1" }, new String[] { "</table>" });

		headerTags = new SummaryFilter(new String[] { "<th>", "</th>", "<span", "</span>" });

		cellTags = new CellParser(new String[] { "<td>", "<td> " });

		messages = new DateFilter(new String[] { "Votre demande n", "Cet arr\u00eat n'existe pas.", "Choisissez votre ligne",
				"Cet arr\u00eat n'existe pas." });

		store = new AssetList();

		linkExtractor = new LinkExtractor();
	}

	@Override
	public final String parseResponse(String page) {
		// With no <strong> element at all, the page is returned as is and nothing is stored.
		int firstStrong = page.indexOf("<strong>");
		if (firstStrong == -1) {
			return page;
		}
		// the stop name is in the second <strong> element
		int nameStart = page.indexOf("<strong>", firstStrong + 1);
		// If nameStart is -1, indexOf treats the negative start as 0, so nameEnd may still be
		// found; the next check tests both indexes.
		int nameEnd = page.indexOf("</strong>", nameStart);
		if (nameStart != -1 && nameEnd != -1) {
			// The offset 8 skips the "<strong>" tag itself.
			String stopName = page.substring(nameStart + 8, nameEnd);
			String cell = "";
			// Walks to the third <td> after the stop name. If any of the three cells or the
			// closing </td> is missing, cell stays empty and the stored text ends with ", ".
			int firstCell = page.indexOf("<td>", nameEnd);
			if (firstCell != -1) {
				int secondCell = page.indexOf("<td>", firstCell + 1);
				if (secondCell != -1) {
					int thirdCell = page.indexOf("<td>", secondCell + 1);
					if (thirdCell != -1) {
						int cellEnd = page.indexOf("</td>", thirdCell);
						if (cellEnd != -1) {
							// The offset 5 skips the 4-character "<td>" plus one following
							// character.
							cell = page.substring(thirdCell + 5, cellEnd);
						}
					}
				}
			}
			// For a page with "<strong>Gare</strong>" as its second strong element, followed by
			// "<td>a<td>b<td> 5 min</td>", this stores "Gare, 5 min" under "busrtmd" together with
			// the first argument.
			this.store.add("busrtmd", stopName + ", " + cell, super.args[0]);
		}
		return page;
	}

	@Override
	public final String getUrl() {
		return this.request.getUrl();
	}

	@Override
	public final void setArguments(String[] arguments) throws PageProcessException {
		// With no arguments the URL is left unchanged and only the superclass sees the empty
		// array.
		if (arguments.length > 0) {
			String url = this.request.getUrl();
			this.request.setUrl(new StringBuilder(String.valueOf(url)).append(arguments[0]).toString());
		}
		super.setArguments(arguments);
	}

	@Override
	public final ArgsInfo getRequest() {
		return this.request;
	}

	@Override
	public final ArticleSelector getContentRange() {
		return this.range;
	}

	@Override
	public final LinkExtractor getLinkExtractor() {
		return this.linkExtractor;
	}

	@Override
	public final DateFilter getMessageList() {
		return this.messages;
	}

	@Override
	public final AssetList getStore() {
		return this.store;
	}

	@Override
	public final SourceInfo getInfo() {
		return this.info;
	}

	@Override
	public final String getMethod() {
		return this.request.url;
	}

	@Override
	public final List getArgNames() {
		return this.request.argNames;
	}

	@Override
	public final int getParamCount() {
		return this.request.argCount;
	}

	@Override
	public final List getHeaderTags() {
		return this.headerTags.tags();
	}

	@Override
	public final List getCellTags() {
		return this.cellTags.tags;
	}

	@Override
	public final List getMessages() {
		return this.messages.patterns;
	}

	@Override
	public final String getStorageKey() {
		return this.store.key();
	}

	@Override
	public final List getStartTags() {
		return this.linkExtractor.startTags();
	}

	@Override
	public final List getEndTags() {
		return this.linkExtractor.endTags();
	}

	@Override
	public final List getLinkFilters() {
		return this.linkExtractor.filters();
	}

	@Override
	public final List getLinkExcludes() {
		return this.linkExtractor.excludes();
	}
}
