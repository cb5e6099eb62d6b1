package unnamed;

import java.io.Serializable;

/**
 * Source whose titles lose the " - YouTube" suffix.
 */
public final class YouTubeSource extends SiteDefinitionWithRules implements Serializable {
  // La serial version UID pour la sérialisation de la classe
	private static final long serialVersionUID = 1L;

	// La configuration de la liste
	private ListRules videoRules = new ListRules(new String[] {"0x93EACB"}, new String[] {"0xB5CA2E1D"},
			new String[] {"0xD0E8103154638863CAE808"},
			new String[] {"0x2095AADAFE073152", "0x7888A7CAEA0E2544", "0x9472D9EE072E536687"},
			new String[] {"0xD0E8103154638863CAE808"});

	// L'adresse de la source
	private String url = "0x477597B591A8CA34567841ACC6E80229442F89B786FC002E51648B74C5FE08FA133149B694F20A32537685AA82AEDC";
	// Les remplacements appliqués au contenu
	private CleanupRules titleCleanup = new CleanupRules(new String[] {"<b>", "", "</b>", "", " - YouTube", ""});

	/**
	 * Copies the list rules, the address, the replacements and the page info into the inherited
	 * objects. These fields are only read here.
	 */
	public YouTubeSource() {
		// construction de la requête
        super();
        super.cleaner.endMarkers = videoRules.getEndMarkers();
        super.cleaner.startMarkers = videoRules.getStartMarkers();
        super.cleaner.includePatterns = videoRules.getIncludePatterns();
        // Id patterns go through a setter, while the other lists are assigned to the cleaner
        // fields directly.
        super.cleaner.setIdPatterns(videoRules.getIdPatterns());
        super.cleaner.excludePatterns = videoRules.getExcludePatterns();
        super.request.setUrl(url);
        // Entries alternate between a text and its replacement: "<b>", "</b>" and " - YouTube" are
        // each replaced by an empty string.
        super.tableParser.replacements = titleCleanup.replacements;
        super.pageInfo.name = "0xB8D0";
        super.pageInfo.secondaryName = "0xDAF20F";
        super.pageInfo.description = "0x386098B9DCEB00";
	}
	
}
