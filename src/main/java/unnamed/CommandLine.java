package unnamed;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one parsed command line: the queries, the options and the source built from them. It is
 * serializable, so changing serialVersionUID stops earlier serialized instances from being read
 * back.
 */
public final class CommandLine implements Serializable {
	
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 *  Ligne de commandes de l'application : les queries (rawValues telles que saisies,
	 *  encodedValues préparées pour le web), la source (type ContentRenderer) et les
	 *  paramètres des options, rangés dans un objet Options
	 */
	
	public String[] encodedValues = null;
	/**
	 * rawValues and encodedValues are parallel arrays of the same length. Index i holds the same
	 * query before and after preparation.
	 */
	public String[] rawValues = null;
	/**
	 * Options are filled from the flags found anywhere after the source name, so flags may appear
	 * before, between or after query words.
	 */
	public Options options = new PageRequest();
	
	/**
	 * The constructor always ends by calling initSource, so after a successful construction source
	 * is not null.
	 */
	public ContentRenderer source = null;
	
	
/**
 * Remplace les lettres accentuées par des lettres sans accent et l'apostrophe par %27 dans la string @param key
 */
private String encodeAccents(String key) {
	// Only the lowercase accented letters listed here are replaced. Uppercase forms pass through
	// unchanged.
	key = key.replace("é", "e");
	key = key.replace("ê", "e");
	key = key.replace("è", "e");
	key = key.replace("ë", "e");
	key = key.replace("à", "a");
	key = key.replace("â", "a");
	key = key.replace("û", "u");
	key = key.replace("ü", "u");
	key = key.replace("ù", "u");
	key = key.replace("ô", "o");
	key = key.replace("ö", "o");
	key = key.replace("ç", "c");
	// Apostrophes become %27, but a literal "%" or "+" in the input is left as is. Example:
	// "l'été" gives "l%27ete".
	key = key.replace("'", "%27");
  	return key;	
}

/**
 * Prépare les queries (@param queries) : "#n#" devient un saut de ligne,
 * une query préfixée par "#" perd ce préfixe sans autre préparation,
 * sinon les espaces et les lettres accentuées sont remplacés, sauf pour l'OCR et les archives (unzip)
 * 
 * Le résultat est mis dans les arrays rawValues (en ligne de commande) et encodedValues (query préparée pour le web)
 */
private void splitQueries(String sourceName, List<String> queries) {
  	String key;
  	// Both arrays are sized from the list, so every slot is filled and none stays null.
  	rawValues = new String[queries.size()];
  	encodedValues = new String[queries.size()];
  	for (int i = 0;i < queries.size();i++) {
  		key = queries.get(i).trim();
  		// The copy is taken after trim but before any other step, so rawValues keeps "#n#" and the
  		// "#" prefix as typed.
  		rawValues[i] = new String(key);
  		// This runs before the "#" prefix test. "#n#foo" therefore becomes "\nfoo", which no
  		// longer starts with "#" and goes through encoding.
  		key = key.replace("#n#", "\n");
  		// A leading "#" means no encoding at all: spaces stay spaces and accents stay. Only the
  		// first "#" is removed.
  		if (key.startsWith("#"))
  			key = key.substring(1);
  		else {
  			// For ocr and unzip the query is only trimmed and has "#n#" replaced. Spaces and
  			// accents are kept.
  			if (!(sourceName.equals("ocr") || sourceName.equals("unzip"))) {
  				// Spaces become "+" before the accents are replaced. Example: "thé vert" gives
  				// "the+vert".
  				key = encodeAccents(key.replace(" ", "+"));
  			}
  		}
  		encodedValues[i] = key;
   	}
}





/**
 * Découpe la ligne de commandes : le premier argument est le nom de la source,
 * les options -p, -u, -cu, -cp, -dd, -dp, -dz et -UP prennent l'argument suivant comme valeur
 * 
 * Les autres arguments sont concaténés, séparés par des espaces, pour former les queries,
 * qui sont ensuite séparées par les "!!" sauf pour la source "calc"
 * Le résultat est mis dans les arrays rawValues (en ligne de commande) et encodedValues (query préparée pour le web)
 */

	public CommandLine(final String args[]) throws ArgumentException, EmptyQueryException {
	    String sourceName;
		// At least the source name is required.
		if (args.length == 0) throw new ArgumentException(""); 
		// args[0] is always the source name and is never read as an option or a query word.
		sourceName = args[0];
		
		if (args.length > 1) {
		  // Each query word is appended with a leading space. Example: args "web foo bar" gives "
		  // foo bar". The leading space is removed later by trim.
		  String query = "";	
		  for (int i = 1;i < args.length;i++) {	
			  String arg, filePath;
			  File directory;
			  // Each of these flags consumes the next argument as its value, and that argument is
			  // skipped by the loop.
			  if ((arg = args[i]).equals("-p")) options.page = args[++i];
			  else if (arg.equals("-u")) options.url = args[++i];
			  else if (arg.equals("-cu")) options.cUrl = args[++i];
			  else if (arg.equals("-cp")) options.cPage = args[++i];
			  else if (arg.equals("-dd")) {
				  // Backslashes are turned into forward slashes, so "C:\out" is stored as
				  // "C:/out/".
				  filePath = args[++i].replace("\\", "/");
				  directory = new File(filePath);
				  // Only -dd creates its directory here, and it does so before the trailing "/" is
				  // added. -dp and -dz only normalise the path.
				  directory.mkdirs();
				  // Paths are kept with a trailing "/" so later code can append file names
				  // directly.
				  if (!filePath.endsWith("/")) filePath += "/";
				  options.destDir = filePath;
		      }
			  else if (arg.equals("-UP")) options.uploadPath = args[++i];
			  else if (arg.equals("-dp")) {
				  // This is normalised like -dd: "a\b" becomes "a/b/". No directory is created.
				  filePath = args[++i].replace("\\", "/");
				  if (!filePath.endsWith("/")) filePath += "/";
				  options.dpDir = filePath;
		      }
			  else if (arg.equals("-dz")) {
				  filePath = args[++i].replace("\\", "/");
				  if (!filePath.endsWith("/")) filePath += "/";
				  options.dzDir = filePath;
		      }
			  else query = query + " " + arg;
		  }    

		  // For calc, "!!" is not a separator and "#n#" is not replaced. The whole text is kept as
		  // a single query.
		  if (!args[0].equals("calc")) {
		    String[] queries;
			  	// "!!" is matched literally, and the spaces around it are removed later by trim.
			  	// Example: " a !! b" gives "a" and "b". Because the query starts with a space, the
			  	// first piece is never empty.
			  	if (query.indexOf("!!") != -1) queries = query.split("!!");
			  	else {
			  		queries = new String[1];
			  		queries[0] = query;
			  	}
			  	// Every piece, including empty ones between two "!!", becomes a query.
			  	splitQueries(sourceName, Arrays.asList(queries));
		  }
		  else {
			  encodedValues = new String[1];
			  // Only the outer spaces are removed. Inner spaces and accents are kept.
			  encodedValues[0] = query.trim();
			  rawValues = new String[1];
			  // Both arrays share the same string, so the raw and encoded forms of calc are
			  // identical.
			  rawValues[0] = encodedValues[0];
	      }		  
		  // une query absente est refusée
		  if (encodedValues.length == 0 || encodedValues[0] == null) throw new EmptyQueryException("");
		}
		else {
			// When only the source name is given, there are no queries, and initSource receives an
			// empty keyword.
			encodedValues = new String[0];
			rawValues = new String[0];
		}
		// This runs only after the queries are prepared, because the first encoded query becomes
		// the source keyword.
		initSource(sourceName);
	}
	

	
	/**
	 * Crée la source nommée @param sourceName avec la première query comme mot-clé,
	 * d'abord par la fabrique, sinon d'après les noms du registre
	 * @throws ArgumentException si aucune source ne correspond
	 */
	public final void initSource(String sourceName) throws ArgumentException {
		// The keyword stays "" when there are no queries or initSource is called before
		// encodedValues is set.
		String keyWord = "";
	  	// The keyword is the first query only. Later queries are not passed to the source here.
	  	if (encodedValues != null && encodedValues.length > 0) keyWord = encodedValues[0];

	  	if (sourceName != null) {
	  		// The factory is tried first. The registry names below are consulted only when it
	  		// returns null.
	  		source = new SourceFactory().createSource(sourceName, keyWord);
	  		if (source == null) {
	            SourceRegistry reg = new SourceRegistry();
	            // The names are compared in order and the first match wins. Comparison is case
	            // sensitive on the exact source name. A name matching none of them leaves source
	            // null.
	            source = sourceName.equals(reg.names.lookup("0xB9DBF11F"))? new ArchiveSourceThree(): sourceName.equals(reg.names.lookup("0xDBFD133187"))? new ArchiveSourceFour():
	                sourceName.equals(reg.names.lookup("0xB9DBF016"))? new UrlSiteConfigD(): sourceName.equals(reg.names.lookup("0xDBFD123887"))? new PlainSiteConfigE():
	                sourceName.equals(reg.names.lookup("0xB9DBFD14"))? new UrlSiteConfigB(): sourceName.equals(reg.names.lookup("0xDBFD1F3687"))? new PlainSiteConfigC():
	                sourceName.equals(reg.names.lookup("0xB9DBF110"))? new ArchiveSourceFive(): sourceName.equals(reg.names.lookup("0xDBFD133287"))? new ArchiveSourceSix():
                    sourceName.equals(reg.names.lookup("0xB9DBF111"))? new ArchiveSourceOne(): sourceName.equals(reg.names.lookup("0xDBFD133387"))? new ArchiveSourceTwo():
                    sourceName.equals(reg.names.lookup("0xB9DBFD10"))? new ArchiveSourceSeven():
                    sourceName.equals(reg.names.lookup("0xB9DBF013"))? new UrlSiteConfigC(): sourceName.equals(reg.names.lookup("0xDBFD123587"))? new PlainSiteConfigD():
                    sourceName.equals(reg.names.lookup("0xB9DBFD13"))? new UrlSiteConfigA(): sourceName.equals(reg.names.lookup("0xDBFD1F3587"))? new PlainSiteConfigB():
                    sourceName.equals(reg.names.lookup("0xB9DBFD1F"))? new SourceDefaults(): sourceName.equals(reg.names.lookup("0xDBFD1F3187"))? new PlainSiteConfigA():
                    sourceName.equals(reg.names.lookup("0x1B26426295"))? new ArticleSiteDefinition(): sourceName.equals(reg.names.lookup("0x3D486484B7CB"))? new SearchFormDefinition():
                    sourceName.equals(reg.names.lookup("0x3D486484B797"))? new ArticleSiteSecondDefinition(): sourceName.equals(reg.names.lookup("0x5F6A86A6D9B90F"))? new SearchFormExtraDefinition():
                    sourceName.equals(reg.names.lookup("0xDAED08"))? new VideoSiteDefinition(): sourceName.equals(reg.names.lookup("0xFC0F2A43"))? new VideoSiteExtraDefinition():
                    sourceName.equals(reg.names.lookup("0xDAF302"))? new MusicSiteDefinition(): sourceName.equals(reg.names.lookup("0xFC152443"))? new MusicSiteExtraDefinition():
                    sourceName.equals(reg.names.lookup("0xB8C0"))? new InaSiteDefinition(): sourceName.equals(reg.names.lookup("0xDAE20F"))? new InaSiteExtraDefinition():
                    sourceName.equals(reg.names.lookup("0xB8D0"))? new YouTubeSource(): sourceName.equals(reg.names.lookup("0xDAF20F"))? new ShortSource():
                    sourceName.equals(reg.names.lookup("0xEB092340"))? new CatalogConfig(): sourceName.equals(reg.names.lookup("0x0D2B456287"))? new ListingConfig():
                    sourceName.equals(reg.names.lookup("0xC6EC07"))? new PageSourceDefinition(): sourceName.equals(reg.names.lookup("0xE80E2943"))? new ListPageSourceDefinition():
                    sourceName.equals(reg.names.lookup("0xB2D4FD12"))? new KeywordSource(): sourceName.equals(reg.names.lookup("0xB2D4FD1F"))? new ProviderConfigOne():
                    sourceName.equals(reg.names.lookup("0xB2D4FD10"))? new ProviderConfigTwo(): sourceName.equals(reg.names.lookup("0xB2D4FD14"))? new ProviderConfigThree():
                    sourceName.equals(reg.names.lookup("0xC6FFDC"))? new RegionSource(): sourceName.equals(reg.names.lookup("0xCFE60E"))? new ProvinceSource():
                    sourceName.equals(reg.names.lookup("0xBCCA"))? new HeadingSource(): sourceName.equals(reg.names.lookup("0xDAFD1B"))? new SubheadingSource():
                    sourceName.equals(reg.names.lookup("0xDAEC1B"))? new WebsiteSource(): sourceName.equals(reg.names.lookup("0xCDED05"))? new LotteryResultSource():
                    sourceName.equals(reg.names.lookup("0xB8D1"))? new DeezerServiceConfig(): sourceName.equals(reg.names.lookup("0xDAF30F"))? new ServiceCodeConfig():
                    sourceName.equals(reg.names.lookup("0xDAFD01"))? new LineTableSourceA():
                    sourceName.equals(reg.names.lookup("0xDAFD04"))? new LineTableSourceB(): sourceName.equals(reg.names.lookup("0xDAFD07"))? new LineTableSourceC():
	                
	                null;
            }
		}
		// Both the factory and the registry failed, so the unknown name is printed before the
		// exception is thrown.
		if (source == null) {
	    	System.out.println("Source non définie : " + sourceName);
	    	throw new ArgumentException("");
		}
	}

}
