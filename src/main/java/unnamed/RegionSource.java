/*
 * Builds a two-parameter list source without table replacements or list markers. Only the
 * inherited request, page filter range and page info are filled, in that order, after the base
 * constructor runs.
 */
package unnamed;

import java.util.List;

/**
* List source queried with two parameters.
*/
public final class RegionSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

  private String[] parameters = {"%1", "%2"};

  /**
   * One start marker and one end marker; the constructor copies each list into the inherited page
   * filter.
   */
  private RangeRules pageMarkers = new RangeRules(new String[] {"0xD72F4E659C"}, new String[] {"0x1B2085A4CBF2D9"});

  public RegionSource() {
    super();
    super.request.setUrl("0x477597B591A8CA34567841A7DAFF0030486F88B985EF1DEC4B6086A6C3E21E2E536698B786FE1E22512F93ADD7B810FA043249B594AEDD");
    super.request.id = "x4";
    super.request.setParameters(parameters);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
    super.pageFilter.startMarkers = pageMarkers.getStartMarkers();
    super.pageFilter.endMarkers = pageMarkers.getEndMarkers();
    super.request.charset = "iso_8859_1";
    super.pageInfo.name = "0xC6FFDC";
    super.pageInfo.description = "0xCA1021486097AD4FFA10220F659865BDEE1E264D669765CBEE1EED216098A8C3EE1EED43664398CCE20922E9";
  }
  
}
