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
	 *  encodedValues préparées pour le web), la source (type Source) et les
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
	public Options options = new Options();
	
	/**
	 * The constructor always ends by calling initSource, so after a successful construction source
	 * is not null.
	 */
	public Source source = null;
	
	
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
			  File fileObj;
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
				  fileObj = new File(filePath);
				  // Only -dd creates its directory here, and it does so before the trailing "/" is
				  // added. -dp and -dz only normalise the path.
				  fileObj.mkdirs();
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
	            source = sourceName.equals(reg.names.lookup("0xB9DBFF1F"))? new SourceEngine001(): sourceName.equals(reg.names.lookup("0xDBFD113187"))? new SourceEngine002():
	                sourceName.equals(reg.names.lookup("0xB9DBF11F"))? new SourceEngine003(): sourceName.equals(reg.names.lookup("0xDBFD133187"))? new SourceEngine004():
	                sourceName.equals(reg.names.lookup("0xB9DBFF18"))? new SourceEngine005(): sourceName.equals(reg.names.lookup("0xDBFD113A87"))? new SourceEngine006():
	                sourceName.equals(reg.names.lookup("0xB9DBFF12"))? new SourceEngine007(): sourceName.equals(reg.names.lookup("0xDBFD113487"))? new SourceEngine008():
	                sourceName.equals(reg.names.lookup("0xB9DBFF11"))? new SourceEngine009(): sourceName.equals(reg.names.lookup("0xDBFD113387"))? new SourceEngine010():
	                sourceName.equals(reg.names.lookup("0xB9DBF210"))? new SourceEngine011(): sourceName.equals(reg.names.lookup("0xDBFD143287"))? new SourceEngine012():
	                sourceName.equals(reg.names.lookup("0xB9DBFD11"))? new SourceEngine013(): sourceName.equals(reg.names.lookup("0xDBFD1F3387"))? new SourceEngine014():
	                sourceName.equals(reg.names.lookup("0xB9DBF016"))? new SourceEngine015(): sourceName.equals(reg.names.lookup("0xDBFD123887"))? new SourceEngine016():
	                sourceName.equals(reg.names.lookup("0xB9DBFF17"))? new SourceEngine017(): sourceName.equals(reg.names.lookup("0xDBFD113987"))? new SourceEngine018():
	                sourceName.equals(reg.names.lookup("0xB9DCFD10"))? new SourceEngine019(): sourceName.equals(reg.names.lookup("0xDBFE1F3287"))? new SourceEngine020():
	                sourceName.equals(reg.names.lookup("0xB9DBFF13"))? new SourceEngine021(): sourceName.equals(reg.names.lookup("0xDBFD113587"))? new SourceEngine022():
	                sourceName.equals(reg.names.lookup("0xB9DBFD14"))? new SourceEngine023(): sourceName.equals(reg.names.lookup("0xDBFD1F3687"))? new SourceEngine024():
	                sourceName.equals(reg.names.lookup("0xB9DBF012"))? new SourceEngine025(): sourceName.equals(reg.names.lookup("0xDBFD123487"))? new SourceEngine026():
	                sourceName.equals(reg.names.lookup("0xB9DCFD12"))? new SourceEngine027(): sourceName.equals(reg.names.lookup("0xDBFE1F3487"))? new SourceEngine028():
	                sourceName.equals(reg.names.lookup("0xB9DCFD13"))? new SourceEngine029(): sourceName.equals(reg.names.lookup("0xDBFE1F3587"))? new SourceEngine030():
	                sourceName.equals(reg.names.lookup("0xB9DBF110"))? new SourceEngine031(): sourceName.equals(reg.names.lookup("0xDBFD133287"))? new SourceEngine032():
	                sourceName.equals(reg.names.lookup("0xB9DBF118"))? new SourceEngine033(): sourceName.equals(reg.names.lookup("0xDBFD133A87"))? new SourceEngine034():
	                sourceName.equals(reg.names.lookup("0xB9DBF114"))? new SourceEngine035(): sourceName.equals(reg.names.lookup("0xDBFD133687"))? new SourceEngine036():
	                sourceName.equals(reg.names.lookup("0xB9DBF113"))? new SourceEngine037(): sourceName.equals(reg.names.lookup("0xDBFD133587"))? new SourceEngine038():
	                sourceName.equals(reg.names.lookup("0xB9DBFF16"))? new SourceEngine039(): sourceName.equals(reg.names.lookup("0xDBFD113887"))? new SourceEngine040():
	                sourceName.equals(reg.names.lookup("0xB9DBF01F"))? new SourceEngine041(): sourceName.equals(reg.names.lookup("0xDBFD123187"))? new SourceEngine042():
	                sourceName.equals(reg.names.lookup("0xB9DBF117"))? new SourceEngine043(): sourceName.equals(reg.names.lookup("0xDBFD133987"))? new SourceEngine044():
	                sourceName.equals(reg.names.lookup("0xB9DBFF15"))? new SourceEngine045(): sourceName.equals(reg.names.lookup("0xDBFD113787"))? new SourceEngine046():
	                sourceName.equals(reg.names.lookup("0xB9DBFE12"))? new SourceEngine047(): sourceName.equals(reg.names.lookup("0xDBFD103487"))? new SourceEngine048():
                    sourceName.equals(reg.names.lookup("0xB9DBF111"))? new SourceEngine049(): sourceName.equals(reg.names.lookup("0xDBFD133387"))? new SourceEngine050():
                    sourceName.equals(reg.names.lookup("0xDBFF1D"))? new SourceEngine051(): sourceName.equals(reg.names.lookup("0xFD113F43"))? new SourceEngine052():
                    sourceName.equals(reg.names.lookup("0xB9DBFE1F"))? new SourceEngine053(): sourceName.equals(reg.names.lookup("0xDBFD103187"))? new SourceEngine054():
                    sourceName.equals(reg.names.lookup("0xB9DBFE18"))? new SourceEngine055(): sourceName.equals(reg.names.lookup("0xDBFD103A87"))? new SourceEngine056():
                    sourceName.equals(reg.names.lookup("0xB9DBFD10"))? new SourceEngine057(): sourceName.equals(reg.names.lookup("0xDBFD1F3287"))? new SourceEngine058():
                    sourceName.equals(reg.names.lookup("0xB9DBFE11"))? new SourceEngine059(): sourceName.equals(reg.names.lookup("0xDBFD103387"))? new SourceEngine060():
                    sourceName.equals(reg.names.lookup("0xB9DBFE15"))? new SourceEngine061(): sourceName.equals(reg.names.lookup("0xDBFD103787"))? new SourceEngine062():
                    sourceName.equals(reg.names.lookup("0xB9DBFE10"))? new SourceEngine063(): sourceName.equals(reg.names.lookup("0xDBFD103287"))? new SourceEngine064():
                    sourceName.equals(reg.names.lookup("0xB9DBF214"))? new SourceEngine065(): sourceName.equals(reg.names.lookup("0xDBFD143687"))? new SourceEngine066():
                    sourceName.equals(reg.names.lookup("0xB9DBFD16"))? new SourceEngine067(): sourceName.equals(reg.names.lookup("0xDBFD1F3887"))? new SourceEngine068():
                    sourceName.equals(reg.names.lookup("0xB9DBFE13"))? new SourceEngine069(): sourceName.equals(reg.names.lookup("0xDBFD103587"))? new SourceEngine070():
                    sourceName.equals(reg.names.lookup("0xB9DBF116"))? new SourceEngine071(): sourceName.equals(reg.names.lookup("0xDBFD133887"))? new SourceEngine072():
                    sourceName.equals(reg.names.lookup("0xB9DBF112"))? new SourceEngine073(): sourceName.equals(reg.names.lookup("0xDBFD133487"))? new SourceEngine074():
                    sourceName.equals(reg.names.lookup("0xB9DBFD12"))? new SourceEngine075(): sourceName.equals(reg.names.lookup("0xDBFD1F3487"))? new SourceEngine076():
                    sourceName.equals(reg.names.lookup("0xB9DBF115"))? new SourceEngine077(): sourceName.equals(reg.names.lookup("0xDBFD133787"))? new SourceEngine078():
                    sourceName.equals(reg.names.lookup("0xB9DBF013"))? new SourceEngine079(): sourceName.equals(reg.names.lookup("0xDBFD123587"))? new SourceEngine080():
                    sourceName.equals(reg.names.lookup("0xB9DBFD17"))? new SourceEngine081(): sourceName.equals(reg.names.lookup("0xDBFD1F3987"))? new SourceEngine082():
                    sourceName.equals(reg.names.lookup("0xB9DBF010"))? new SourceEngine083(): sourceName.equals(reg.names.lookup("0xDBFD123287"))? new SourceEngine084():
                    sourceName.equals(reg.names.lookup("0xB9DBF011"))? new SourceEngine085(): sourceName.equals(reg.names.lookup("0xDBFD123387"))? new SourceEngine086():
                    sourceName.equals(reg.names.lookup("0xB9DBFD18"))? new SourceEngine087(): sourceName.equals(reg.names.lookup("0xDBFD1F3A87"))? new SourceEngine088():
                    sourceName.equals(reg.names.lookup("0xB9DBF213"))? new SourceEngine089(): sourceName.equals(reg.names.lookup("0xDBFD143587"))? new SourceEngine090():
                    sourceName.equals(reg.names.lookup("0xB9DBFE16"))? new SourceEngine091(): sourceName.equals(reg.names.lookup("0xDBFD103887"))? new SourceEngine092():
                    sourceName.equals(reg.names.lookup("0xB9DBFF1F"))? new SourceEngine001(): sourceName.equals(reg.names.lookup("0xDBFD113187"))? new SourceEngine002():
                    sourceName.equals(reg.names.lookup("0xB9DBFD15"))? new SourceEngine093(): sourceName.equals(reg.names.lookup("0xDBFD1F3787"))? new SourceEngine094():
                    sourceName.equals(reg.names.lookup("0xB9DBFE17"))? new SourceEngine095(): sourceName.equals(reg.names.lookup("0xDBFD103987"))? new SourceEngine096():
                    sourceName.equals(reg.names.lookup("0xB9DBFD13"))? new SourceEngine097(): sourceName.equals(reg.names.lookup("0xDBFD1F3587"))? new SourceEngine098():
                    sourceName.equals(reg.names.lookup("0xB9DBF015"))? new SourceEngine099(): sourceName.equals(reg.names.lookup("0xDBFD123787"))? new SourceEngine100():
                    sourceName.equals(reg.names.lookup("0xB9DBFE14"))? new SourceEngine101(): sourceName.equals(reg.names.lookup("0xDBFD103687"))? new SourceEngine102():
                    sourceName.equals(reg.names.lookup("0xB9DBF212"))? new SourceEngine103(): sourceName.equals(reg.names.lookup("0xDBFD143487"))? new SourceEngine104():
                    sourceName.equals(reg.names.lookup("0xB9DBF014"))? new SourceEngine105(): sourceName.equals(reg.names.lookup("0xDBFD123687"))? new SourceEngine106():
                    sourceName.equals(reg.names.lookup("0xB9DBF215"))? new SourceEngine107(): sourceName.equals(reg.names.lookup("0xDBFD143787"))? new SourceEngine108():
                    sourceName.equals(reg.names.lookup("0xB9DBF216"))? new SourceEngine109(): sourceName.equals(reg.names.lookup("0xDBFD143887"))? new SourceEngine110():
                    sourceName.equals(reg.names.lookup("0xB9DBF31F"))? new SourceEngine111(): sourceName.equals(reg.names.lookup("0xDBFD153187"))? new SourceEngine112():
                    sourceName.equals(reg.names.lookup("0xB9DCFD14"))? new SourceEngine113(): sourceName.equals(reg.names.lookup("0xDBFE1F3687"))? new SourceEngine114():
                    sourceName.equals(reg.names.lookup("0xB9DBF217"))? new SourceEngine115(): sourceName.equals(reg.names.lookup("0xDBFD143987"))? new SourceEngine116():
                    sourceName.equals(reg.names.lookup("0xB9DBF218"))? new SourceEngine117(): sourceName.equals(reg.names.lookup("0xDBFD143A87"))? new SourceEngine118():
                    sourceName.equals(reg.names.lookup("0xB9DBF017"))? new SourceEngine119(): sourceName.equals(reg.names.lookup("0xDBFD123987"))? new SourceEngine120():
                    sourceName.equals(reg.names.lookup("0xB9DBFF14"))? new SourceEngine121(): sourceName.equals(reg.names.lookup("0xDBFD113687"))? new SourceEngine122():
                    sourceName.equals(reg.names.lookup("0xB9DBFF10"))? new SourceEngine123(): sourceName.equals(reg.names.lookup("0xDBFD113287"))? new SourceEngine124():
                    sourceName.equals(reg.names.lookup("0xB9DBF21F"))? new SourceEngine125(): sourceName.equals(reg.names.lookup("0xDBFD143187"))? new SourceEngine126():
                    sourceName.equals(reg.names.lookup("0xB9DCFD1F"))? new SourceEngine127(): sourceName.equals(reg.names.lookup("0xDBFE1F3187"))? new SourceEngine128():
                    sourceName.equals(reg.names.lookup("0xB9DBFD1F"))? new SourceEngine129(): sourceName.equals(reg.names.lookup("0xDBFD1F3187"))? new SourceEngine130():
                    sourceName.equals(reg.names.lookup("0xB9DBF018"))? new SourceEngine131(): sourceName.equals(reg.names.lookup("0xDBFD123A87"))? new SourceEngine132():
                    sourceName.equals(reg.names.lookup("0xB9DBF310"))? new SourceEngine133(): sourceName.equals(reg.names.lookup("0xDBFD153287"))? new SourceEngine134():
                    sourceName.equals(reg.names.lookup("0xF90E3F42"))? new SourceEngine135(): sourceName.equals(reg.names.lookup("0x1B20516487"))? new SourceEngine136():
                    sourceName.equals(reg.names.lookup("0x1B20416780"))? new SourceEngine137(): sourceName.equals(reg.names.lookup("0x3D426389A2CB"))? new SourceEngine138():
                    sourceName.equals(reg.names.lookup("0x1B20516489"))? new SourceEngine139(): sourceName.equals(reg.names.lookup("0x3D427386ABCB"))? new SourceEngine140():
                    sourceName.equals(reg.names.lookup("0xF90E2E51"))? new SourceEngine141(): sourceName.equals(reg.names.lookup("0x1B20407387"))? new SourceEngine142():
                    sourceName.equals(reg.names.lookup("0xF90E2045"))? new SourceEngine143(): sourceName.equals(reg.names.lookup("0x1B20426787"))? new SourceEngine144():
                    sourceName.equals(reg.names.lookup("0xF90E2342"))? new SourceEngine145(): sourceName.equals(reg.names.lookup("0x1B20456487"))? new SourceEngine146():
                    sourceName.equals(reg.names.lookup("0xF90E2341"))? new SourceEngine147(): sourceName.equals(reg.names.lookup("0x1B20456387"))? new SourceEngine148():
                    sourceName.equals(reg.names.lookup("0xF90E3051"))? new SourceEngine149(): sourceName.equals(reg.names.lookup("0x1B20527387"))? new SourceEngine150():
                    sourceName.equals(reg.names.lookup("0xF90E2348"))? new SourceEngine151(): sourceName.equals(reg.names.lookup("0x1B20456A87"))? new SourceEngine152():
                    sourceName.equals(reg.names.lookup("0xF90E234E"))? new SourceEngine153(): sourceName.equals(reg.names.lookup("0x1B20456087"))? new SourceEngine154():
                    sourceName.equals(reg.names.lookup("0x1B20516E86"))? new SourceEngine155(): sourceName.equals(reg.names.lookup("0x3D427380A8CB"))? new SourceEngine156():
                    sourceName.equals(reg.names.lookup("0x1B2051758F"))? new SourceEngine157(): sourceName.equals(reg.names.lookup("0x3D427397A1CB"))? new SourceEngine158():
                    sourceName.equals(reg.names.lookup("0x1B204B6F8A"))? new SourceEngine159(): sourceName.equals(reg.names.lookup("0x3D426D81ACCB"))? new SourceEngine160():
                    sourceName.equals(reg.names.lookup("0xF90E234C"))? new SourceEngine161(): sourceName.equals(reg.names.lookup("0x1B20456E87"))? new SourceEngine162():
                    sourceName.equals(reg.names.lookup("0x1B20556780"))? new SourceEngine163(): sourceName.equals(reg.names.lookup("0x3D427789A2CB"))? new SourceEngine164():
                    sourceName.equals(reg.names.lookup("0x3D427588ABD9"))? new SourceEngine165(): sourceName.equals(reg.names.lookup("0x5F6497AACDFB0F"))? new SourceEngine166():
                    sourceName.equals(reg.names.lookup("0x1B20447695"))? new SourceEngine167(): sourceName.equals(reg.names.lookup("0x3D426698B7CB"))? new SourceEngine168():
                    sourceName.equals(reg.names.lookup("0x1B204B6086"))? new SourceEngine169(): sourceName.equals(reg.names.lookup("0x3D426D82A8CB"))? new SourceEngine170():
                    sourceName.equals(reg.names.lookup("0x1B2051678C"))? new SourceEngine171(): sourceName.equals(reg.names.lookup("0x3D427389AECB"))? new SourceEngine172():
                    sourceName.equals(reg.names.lookup("0x1B26426295"))? new SourceEngine173(): sourceName.equals(reg.names.lookup("0x3D486484B7CB"))? new SourceEngine174():
                    sourceName.equals(reg.names.lookup("0x3D486484B797"))? new SourceEngine175(): sourceName.equals(reg.names.lookup("0x5F6A86A6D9B90F"))? new SourceEngine176():
                    sourceName.equals(reg.names.lookup("0xDAED08"))? new SourceEngine177(): sourceName.equals(reg.names.lookup("0xFC0F2A43"))? new SourceEngine178():
                    sourceName.equals(reg.names.lookup("0xDAF302"))? new SourceEngine179(): sourceName.equals(reg.names.lookup("0xFC152443"))? new SourceEngine180():
                    sourceName.equals(reg.names.lookup("0xB8C0"))? new SourceEngine181(): sourceName.equals(reg.names.lookup("0xDAE20F"))? new SourceEngine182():
                    sourceName.equals(reg.names.lookup("0xB8D0"))? new SourceEngine183(): sourceName.equals(reg.names.lookup("0xDAF20F"))? new SourceEngine184():
                    sourceName.equals(reg.names.lookup("0xEB092340"))? new SourceEngine185(): sourceName.equals(reg.names.lookup("0x0D2B456287"))? new SourceEngine186():
                    sourceName.equals(reg.names.lookup("0xC6EC07"))? new SourceEngine187(): sourceName.equals(reg.names.lookup("0xE80E2943"))? new SourceEngine188():
                    sourceName.equals(reg.names.lookup("0xB2D4FD12"))? new SourceEngine189(): sourceName.equals(reg.names.lookup("0xB2D4FD1F"))? new SourceEngine190():
                    sourceName.equals(reg.names.lookup("0xB2D4FD10"))? new SourceEngine191(): sourceName.equals(reg.names.lookup("0xB2D4FD14"))? new SourceEngine192():
                    sourceName.equals(reg.names.lookup("0xC6FFDC"))? new SourceEngine193(): sourceName.equals(reg.names.lookup("0xCFE60E"))? new SourceEngine194():
                    sourceName.equals(reg.names.lookup("0xBCCA"))? new SourceEngine195(): sourceName.equals(reg.names.lookup("0xDAFD1B"))? new SourceEngine196():
                    sourceName.equals(reg.names.lookup("0xDAEC1B"))? new SourceEngine197(): sourceName.equals(reg.names.lookup("0xCDED05"))? new SourceEngine198():
                    sourceName.equals(reg.names.lookup("0xB8D1"))? new SourceEngine199(): sourceName.equals(reg.names.lookup("0xDAF30F"))? new SourceEngine200():
                    sourceName.equals(reg.names.lookup("0xDAFB01"))? new SourceEngine201(): sourceName.equals(reg.names.lookup("0xDAFB04"))? new SourceEngine202():
                    sourceName.equals(reg.names.lookup("0xDAFB07"))? new SourceEngine203(): sourceName.equals(reg.names.lookup("0xDAFD01"))? new SourceEngine204():
                    sourceName.equals(reg.names.lookup("0xDAFD04"))? new SourceEngine205(): sourceName.equals(reg.names.lookup("0xDAFD07"))? new SourceEngine206():
	                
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
