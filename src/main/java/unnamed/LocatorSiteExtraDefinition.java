package unnamed;

import java.io.Serializable;

/**
 * classe représentant le format (élémentaire) de page d'un
 * site de localisation
 */
public final class LocatorSiteExtraDefinition
extends SiteDefinitionBase implements Serializable {
    /**
     * Version
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * format de la partie utile de la page
     */
    private RangeRules bodyRules = new RangeRules(
        new String[] {
        	/* [0]  */ "<body>",
        },
        new String[] {
        	/* [0]  */ "</body>",
        });

	/**
	 * construit la définition de structure de ligne
	 */
	public LocatorSiteExtraDefinition() {
        // initialisation des règles de filtrage de page

        pageFilter.startTags = bodyRules.getStartTags();
        // The useful part of the page is the whole body, from "<body>" to "</body>".
        pageFilter.endTags = bodyRules.getEndTags();
        
		// initialisation de l'encodage de la séquence de caractères
		
		request.encoding = "iso-8859-1";
	    
		// textes identifiant le site
        
        sourceInfo.id = "ovd";
        sourceInfo.siteName = "Audioth\u00e8que des Boucles de Seine au V\u00e9sinet";
	}

	
    /**
     * @see SiteDefinitionBase#processCommandLine(String[])
     */
    @Override
    public final void processCommandLine(final String[] args)
    throws ParseException {        
        // Only a single argument is inspected; with zero or several arguments, the template is
        // left as it was.
        if (args.length == 1) {
        	String arg = args[0];
        	// Only the text after the first '=' is used; an argument without '=' skips the fetch
        	// entirely.
        	int posEqual = arg.indexOf("=");
        	
        	if (posEqual != -1) {
        		String url = arg.substring(posEqual + 1);
        		
        		// on teste la valeur suivant le signe égal
        		
        	    PageFetcher fetcher = new PageFetcher();
        	        
        	    fetcher.fetch(
        	        url,
        	        null,
        	        "x0",
        	        null,
        	        null, null, "");
        	    
        		// On a hit the template becomes "%1&e=1", so the value that replaces %1 is
        		// followed by e=1.
        		if (fetcher.found) {
        			// nouveau gabarit d'url avec le paramètre e=1
        			request.setUrlTemplate("%1&e=1");
        		}
        	}
        }

        // Called in every case, after the template may have been replaced.
        super.processCommandLine(args);
	}
}
