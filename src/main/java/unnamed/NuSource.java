package unnamed;

import java.util.List;

/**
 * Source reading one &lt;div&gt; block of its page, chosen by the first argument.
 */
public final class NuSource extends ContentRenderer implements SourceApi {
	private static final long serialVersionUID = 1L;
	
	// Les informations de la source
	private UrlRules pageInfo = new UrlRules("nu", "", String.valueOf(ItemType.FLASH.ordinal()), String.valueOf(ItemType.SUBTYPE_NONE.ordinal()));

	// Les informations pour la configuration de la source
	private CharsetRules sourceConfig = new CharsetRules("http://help.example/documentation/nu.html",
	                   "x4", null, 0, "iso-8859-1", new String[] {"0", "Santé", "1", "Services sociaux", "2", "Justice", "3", "Divers"});

	// La configuration du lien
	private RangeRules linkConfig = new RangeRules();

	// les règles de filtre du contenu de la page
	private TextRules filterConfig = new TextRules();

	// les règles de nettoyage du contenu de la page
	private CleanupRules tagFilter = new CleanupRules();

	// La configuration des options
	private DateFilter optionConfig = new DateFilter();

	// La configuration de l'en-tête
	private AssetList headerConfig = new AssetList();

	// La configuration de la liste
	private ListRules listConfig = new ListRules();

	/**
	 * Returns the text from the N-th "<div>" (counted from 0) up to the next "</div>", which is
	 * not included. N comes from args[0], or is 0 when there are no args. Example: N=1 on
	 * "<div>a</div><div>b</div>" gives "<div>b". With fewer blocks than needed it returns "". If
	 * no "</div>" follows, the whole content is returned unchanged.
	 */
	@Override
	public final String extractBlock(String content) {
		// conserver l'index du bloc demandé
		int index = 0;
		// A non-numeric first argument throws NumberFormatException. A negative one selects the
		// first block.
		if (super.args.length!=0) index = Integer.valueOf(super.args[0]);
		int current=0,start=content.indexOf("<div>");
		// avancer jusqu'au bloc demandé tant qu'un bloc est trouvé :
		while ((start!=-1) && (current<index)) {
			// Searching from start+1 skips the "<div>" just found, so each pass moves to the next
			// one.
			start = content.indexOf("<div>",start+1);
			current++;
		}
		// Si l'on a trouvé le bloc :
		if (start!=-1) {
			// chercher la fin du bloc
			int end = content.indexOf("</div>", start);
			// si la fin a été trouvée : extraire la section de la page à analyser
			if (end!=-1) content = content.substring(start, end);
		}
		else content="";
		return content;
	}

	/**
	 * Construction de la source
	 */
	public NuSource() {
        // Nothing is set here; all configuration comes from the field initializers. pageInfo
        // stores ItemType ordinals as strings, so reordering ItemType constants changes those
        // values.
        super();
	}


	@Override
	public final String getSourceUrl() {
		return sourceConfig.getUrl();
	}

	@Override
	public final List getOptions() {
		return sourceConfig.options;
	}
	
	@Override
	public final String getId() {
		return sourceConfig.id;
	}

	@Override
	public final List getFilters() {
		return filterConfig.getMarkers();
	}

	@Override
	public final List getTags() {
		return tagFilter.replacements;
	}

	@Override
	public final List getRules() {
		return optionConfig.entries;
	}

	@Override
	public final int getMaxDepth() {
		// The maximum depth is read from the option count in sourceConfig.
		return sourceConfig.optionCount;
	}

	@Override
	public final String getHeader() {
		return headerConfig.getHeader();
	}

	@Override
	public final List getTitleFilters() {
		return listConfig.getTitleFilters();
	}

	@Override
	public final List getLinkFilters() {
		return listConfig.getLinkFilters();
	}

	@Override
	public final List getItemFilters() {
		return listConfig.getItemFilters();
	}

	@Override
	public final List getImageFilters() {
		return listConfig.getImageFilters();
	}

	@Override
	public final UrlRules getPageInfo() {
		return pageInfo;
	}

	@Override
	public final RangeRules getLinkConfig() {
		return linkConfig;
	}

	@Override
	public final ListRules getListConfig() {
		return listConfig;
	}

	@Override
	public final DateFilter getOptionConfig() {
		return optionConfig;
	}

	@Override
	public final CharsetRules getSourceConfig() {
		return sourceConfig;
	}

	@Override
	public final AssetList getHeaderConfig() {
		return headerConfig;
	}

}
