package unnamed;

import java.util.List;

/**
* List source whose blocks are split on div and br tags, up to the h3 heading.
*/
public final class SubheadingSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

  /**
   * Replacements copied into tableParser below.
   */
  private CleanupRules blockRules = new CleanupRules(new String[] {"<div", "#*<div", "<br", "#*<br"}, new String[] {"<h3"});

  private String[] parameters = {"%z"};

  /**
   * Two start markers and one end marker, copied into pageFilter below.
   */
  private RangeRules pageMarkers = new RangeRules(new String[] {"0x93E1DC","0x93E1DD"}, new String[] {"0xCEF9473451"});

  public SubheadingSource() {
    super();
    super.request.setUrl("0x6997B9D7B3CAEC536295AECDFCC83D4E7497A6DCF1C92351");
    super.request.id = "x4";
    super.request.setParameters(parameters);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    // optionCount changes only with two or more options; otherwise it keeps the inherited value.
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
    super.tableParser.replacements = blockRules.replacements;
    super.pageFilter.startMarkers = pageMarkers.getStartMarkers();
    super.pageFilter.endMarkers = pageMarkers.getEndMarkers();
    // This is the only source here read as utf-8.
    super.request.charset = "utf-8";
    super.pageInfo.name = "0xDAFD1B";
    super.pageInfo.description = "0x336295AECDFCCB3D4E7497A6DCF1CBFF1F32596187FD0C3F48679662D7E81E3140769B63CDFBA5";
    
  }
  
}
