package unnamed;

import java.util.List;

/**
* List source for the Euro Millions, Loto and Keno results.
*/
public final class LotteryResultSource extends BaseListSource  {
  private static final long serialVersionUID = 1L;

	/**
	 * Two start/end marker pairs: "<p class=\"next" to "</div>", and "<div class=\"p" to "</div>".
	 */
	private TextRules listMarkers = new TextRules(new String[] {"<p class=\"next", "</div>", "<div class=\"p", "</div>"});

	/**
	 * Entries alternate between a text and its replacement. For example, "</strong>" becomes
	 * "</strong>#*" and "</p>" is removed. The searched texts use HTML entities such as
	 * "&eacute;". The inserted labels use the plain accented characters instead.
	 */
	private CleanupRules cleanupRules = new CleanupRules(new String[] {"&reg;", "&reg; ", "<p class=\"titleMyMillion", "#*<p class=\"titleMyMillion",
			"</strong>", "</strong>#*", "<img alt='R&eacute;sultats Euro Millions",
			"#*#*R\u00e9sultats Euro Millions<img alt='R&eacute;sultats Euro Millions ", "<p class=", " <p class=",
			"<strong>", "#*<strong>", "<p class=\"loto_boule", " <p class=\"loto_boule", "<div class=\"loto",
			"#*<div class=\"loto", "<div class=\"joker", "#*<div class=\"joker", "<p class=\"tirage",
			"#*<p class=\"tirage", "<img alt='Logo LOTO", "#*Loto : <img alt='Logo",
			"<img alt='Logo Keno Gagnant &agrave; vie", "#*#*Keno Gagnant \u00e0 vie : <img alt='Logo", "</p>", ""});

  private String[] parameters = {""};

  /**
   * One start marker and two end markers, copied into pageFilter below.
   */
  private RangeRules pageRules = new RangeRules(new String[] {"0xB503F00F"}, new String[] {"0xCEF9436A9965CAE50C30523E7F67D7E5DCFD0F678F", "0x1B2085A4CBF2D9"});

  public LotteryResultSource() {
    super();
    super.request.setUrl("0x477597B591A8CA34567841ABCBE3C92351208DAADCF1CA2744769B62CBEEC831487384ACCCA81D2252768FB9C8FD1E");
    super.request.id = "x4";
    super.request.setParameters(parameters);
    // conserver le nombre d'options lorsqu'il y en a plusieurs
    List options = super.request.options;
    // optionCount changes only with two or more options; otherwise it keeps the inherited value.
    if (options != null && options.size() >= 2) {
      super.request.optionCount = options.size();
    }
    super.listParser.setMarkers(listMarkers.getMarkers());
    super.tableParser.replacements = cleanupRules.replacements;
    super.pageFilter.startMarkers = pageRules.getStartMarkers();
    super.pageFilter.endMarkers = pageRules.getEndMarkers();
    super.request.charset = "iso_8859_1";
    super.pageInfo.name = "0xCDED05";
    super.pageInfo.description = "0x09402169B7C8E7822E48748865CBEE1EED296698BD61";
  }
  
}
