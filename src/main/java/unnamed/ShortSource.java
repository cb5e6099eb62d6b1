package unnamed;

import java.io.Serializable;

/**
 * Source defined only by its name and description.
 */
public final class ShortSource extends SiteDefinitionBase implements Serializable {
  // La serial version UID pour la sérialisation de la classe
	private static final long serialVersionUID = 1L;

	/**
	 * Only the name and description are set; everything else keeps the values set up by
	 * SiteDefinitionBase.
	 */
	public ShortSource() {
		// construction de la requête
        super();
        super.pageInfo.name = "0xB8D0";
        super.pageInfo.description = "0x5A82BADBFE0D22E9";
	}
}
