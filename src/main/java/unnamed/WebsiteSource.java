/*
 * Configures a list source whose list parser gets the "<a " and "</a>" marker pair. Its table
 * parser gets cell replacements, and its page filter gets start and end markers, all on fields
 * inherited from the base class.
 */
package unnamed;

import java.util.List;

/**
 * List source reading links and the "Site web" cells of a table.
 */
public final class WebsiteSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

	private TextRules linkMarkers = new TextRules(new String[] {"<a ", "</a>"});

	/**
	 * Pairs of searched text and replacement: "<td" becomes " <td" and "Site web" is replaced by
	 * an empty string, removing that label.
	 */
	private CleanupRules cellCleanup = new CleanupRules(new String[] {"<td", " <td", "Site web", ""});

  private String[] parameters = {"mots_cles"};

	private RangeRules pageRange = new RangeRules(new String[] {"0xF9536285A1CC"}, new String[] {"0x3D42B9C8EB07221D"});

  public WebsiteSource() {
    super();
    super.request.setUrl("0x033153715D6486F012340D6482A9CCA61B2C527584A185EC0A2A0E7488A6D9EC03EB5F6993");
    super.request.id = "x3";
    super.request.setParameters(parameters);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
		super.listParser.setMarkers(linkMarkers.getMarkers());
    super.tableParser.replacements = cellCleanup.replacements;
    super.pageFilter.startMarkers = pageRange.getStartMarkers();
    super.pageFilter.endMarkers = pageRange.getEndMarkers();
		super.request.charset = "iso_8859_1";
		super.pageInfo.name = "0xDAEC1B";
		super.pageInfo.description = "0x426087AAD7E81E31406D41A8C6E6A5";
  }
  
}
