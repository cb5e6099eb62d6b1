/*
 * Configures a list source for one page by filling fields inherited from the base class. The
 * constructor gives the request a fixed URL, a one-entry parameter array and a charset. It gives
 * the table parser cleanup replacements and the page filter start and end markers, then names and
 * describes the page.
 */
package unnamed;

import java.util.List;

/**
* List source whose blocks are split on div and br tags, up to the h2 heading.
*/
public final class HeadingSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

  /**
   * The first array alternates a searched text with its replacement, so each "<div" and "<br"
   * gains a "#*" prefix; only these replacements reach tableParser.
   */
  private CleanupRules tableRules = new CleanupRules(new String[] {"<div", "#*<div", "<br", "#*<br"}, new String[] {"<h2"});

  private String[] params = {"%1"};

  private RangeRules pageRules = new RangeRules(new String[] {"0x93E1DC"}, new String[] {"0xD7305F628173BDEE1D2F447443", "0x1B7493A6C5B7FC32446D94BACCFCCB", "0x1B2085A4CBF2D9"});

  public HeadingSource() {
    super();
    super.request.setUrl("0xCFFD1F3D192042A1C8A60E2C4D6B98ACC8E21E2C4D2F81A4DCFF00294E639663CAE808EC437642BBCCFB0D220E265463D7E11B");
    super.request.id = "x4";
    super.request.setParameters(params);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    // With fewer than two options, optionCount keeps its base value.
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
    super.tableParser.replacements = tableRules.replacements;
    super.pageFilter.startMarkers = pageRules.getStartMarkers();
    super.pageFilter.endMarkers = pageRules.getEndMarkers();
    super.request.charset = "iso_8859_1";
    super.pageInfo.name = "0xBCCA";
    super.pageInfo.description = "0xAAE80927546884AEDAE809E90F6D4A84A9DCA5";
    
  }
  
}
