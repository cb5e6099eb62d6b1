/*
 * Sets up a list source taking two parameters. The constructor writes a fixed URL and the
 * parameter array into the inherited request, and one start and one end marker list into its page
 * filter, then names the page.
 */
package unnamed;

import java.util.List;

/**
* List source queried with two parameters.
*/
public final class ProvinceSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

  private String[] parameters = {"%1", "%2"};

  private RangeRules pageRange = new RangeRules(new String[] {"0x93E1DD"}, new String[] {"0xB503F11D"});

  public ProvinceSource() {
    super();
    super.request.setUrl("0x255375937F86A81234562F96A4DAA6082C537440A8D9E80430447441A8C6E6CA3F44648BAAD9EC03220D718BB596ED0023486F8CB9C0E809FA043249A1CCFD1F3F4474506A99");
    super.request.id = "x4";
    super.request.setParameters(parameters);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    // Three options set optionCount to 3; with none or one, the base value stays.
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
    super.pageFilter.startMarkers = pageRange.getStartMarkers();
    super.pageFilter.endMarkers = pageRange.getEndMarkers();
    super.request.charset = "iso_8859_1";
    super.pageInfo.name = "0xCFE60E";
    super.pageInfo.description = "0x7684BAA9E82C537443A8D9E80430C8742D";
  }
  
}
