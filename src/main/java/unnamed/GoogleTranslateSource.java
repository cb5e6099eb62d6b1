/*
 * Sends text through the translate page in pieces and joins the results. setArguments first
 * rewrites the third argument, the text, into a form fit for the query string, and can swap a
 * keyword for the clipboard contents. prepareDocument then splits that text into chunks of at most
 * chunkSize characters. It runs the inherited fetch for each chunk and appends each output to
 * result, which run simply returns. run therefore yields nothing new unless prepareDocument has
 * been called first.
 */
package unnamed;

import java.util.List;

/**
 * Google-translate support
 *
 */
public final class GoogleTranslateSource extends ContentRenderer implements Source {

	private static final long serialVersionUID = 1L;
	/**
	 * Accumulates the output of every chunk; prepareDocument appends to it and run returns it.
	 */
	private String result = "";
	private int chunkSize = 1500;
	private SourceInfo sourceInfo;
	private ArgsInfo request;
	private ArticleSelector pageFilter;
	private SummaryFilter listParser;
	private CellParser tableParser;
	private DateFilter itemParser;
	private AssetList textParser;
	private LinkExtractor cleaner;

	public GoogleTranslateSource() {
		this.sourceInfo = new SourceInfo("googletranslate", "");
		// Three placeholders: source language, target language, then the text; repeat count 3.
		this.request = new ArgsInfo(
				"http://translate.google.com/?sl=%1&tl=%2&js=n&prev=_t&hl=fr&ie=UTF-8&eotf=1&text=%3",
				"x4",
				new String[] { "%1", "%2", "%3" }, 3
		);

		pageFilter = new ArticleSelector(new String[]{ "result_box" }, new String[]{ "display:none" });

		listParser = new SummaryFilter();
		tableParser = new CellParser(new String[]{ "<br>", "\n" });
		itemParser = new DateFilter();
		textParser = new AssetList();
		cleaner = new LinkExtractor();
	}

	@Override
	public final String getFooter() {
		return "";
	}

	@Override
	public final void setArguments(final String[] params) throws SourceException {
		// With fewer than three arguments, all rewriting is skipped and the array goes straight to
		// the parent.
		if (params.length >= 3) {
			String text = params[2];

			// Special keyword: translate the clipboard contents instead
			if (text.equals("localisateurgoogletranslate")) {
				// A null clipboard gives a French error message as the text, while any exception
				// puts the keyword itself back.
				try {
					new ClipboardUtil();
					text = ClipboardUtil.getClipboardText();

					if (text == null) {
						text = "Erreur, la traduction a échouée !";
					}
				} catch (final Exception e) {
					text = params[2];
				}
			}

			try {
				// Spaces become '+'. Each '%' ends up as a single quote, because it is first
				// turned into "%27" and the last replacement of the chain below turns "%27" into
				// "'".
				text = text.trim().replace(" ", "+").replace("%", "%27").replace("#", "");

				text = text.replace("<", "").replace(">", "");

				// Each '+' collapse runs once, so five '+' in a row end as two: "+++" leaves "+"
				// followed by "++", and "++" then shrinks each pair.
				text = text.replace("\"", "'").
							replace("\u2022", "").
							replace("\u2019", "").
							replace("\n", "+").
							replace("\r", "+"). // Pas de texte multi-lignes
							replace("+++", "+").
							replace("++", "+").
							replace("%27", "'");
				text = text.replace("\\", "/");
				text = text.replace("{", "");
				text = text.replace("}", "");
				text = text.replace("^", "");
				text = text.replace("&", "");
				text = text.replace("|", "");
				text = text.replaceAll("\\p{Cntrl}", ""); // Pas de Caractères de contrôle

				// The leading space is what the anchored pattern on the next line removes, since
				// that pattern matches only the first character, so the text's own first character
				// is kept.
				text = " " + text;
				text = text.replaceAll("^\\p{ASCII}", "");

				String encoding = "utf-8";
				if (params[0].equalsIgnoreCase("fr")) {
					encoding = "iso-8859-1";
				}

				// Keeps only what ISO-8859-1 can carry when the first argument is "fr" in any case,
				// otherwise what UTF-8 can carry; the accents stay as they are.
				text = new String(text.getBytes(encoding), encoding);
			} catch (final Exception e) {
				// Any failure while cleaning falls back to the raw third argument, which is the
				// keyword itself when the clipboard was asked for.
				text = params[2];
			}
			// The cleaned text is written back into the caller's array before the parent stores
			// it.
			params[2] = text;
		}

		super.setArguments(params);
	}

	@Override
	public final void prepareDocument() {
		// The cache is reset once before all chunks, not once per chunk.
		initCache();
		// Split into chunks < chunkSize length and concatenate results
		final String[] arguments = super.args;
		String rest = super.args[2];

		while (rest.length() > 0) {
			String chunk;
			if (rest.length() > this.chunkSize) {
				chunk = rest.substring(0, this.chunkSize);

				// Cuts at the last '+' in the window so words stay whole, and that '+' starts the
				// next chunk. A '+' at index 1490 gives a 1490-character chunk. With no '+' past
				// the first character, the cut falls at exactly chunkSize.
				int i = chunk.lastIndexOf('+');

				if (i <= 0) {
					i = this.chunkSize;
				}
				chunk = chunk.substring(0, i);

				rest = rest.substring(i);
			} else {
				chunk = rest;
				rest = "";
			}

			arguments[2] = chunk;
			try {
				// Calls the parent's setArguments, so chunks are not cleaned a second time; a
				// SourceException is dropped and the chunk is still fetched with whatever
				// arguments the parent holds.
				super.setArguments(arguments);
			} catch (final SourceException ex) {
				// ignored
			}
			super.prepareDocument();
			// super.run performs the fetch for this chunk, and the outputs are joined with no
			// separator.
			this.result += super.run();
		}
	}

	@Override
	public final String run() {
		// Returns the joined chunk outputs rather than fetching again.
		return this.result;
	}

	@Override public final String getRequestUrl() { return this.request.buildUrl(); }
	@Override public final List getRequestParams() { return this.request.params; }
	@Override public final String getRequestBase() { return this.request.url; }
	@Override public final List getListMarkers() { return this.listParser.getMarkers(); }
	@Override public final List getTableMarkers() { return this.tableParser.markers; }
	@Override public final List getItemMarkers() { return this.itemParser.itemMarkers; }
	@Override public final int getRequestRepeat() { return this.request.repeat; }
	@Override public final String getTextValue() { return this.textParser.getText(); }
	@Override public final String parseResponse(final String paramString) { return paramString; }
	@Override public final List getTagStarts() { return cleaner.getOpenTags(); }
	@Override public final List getTagEnds() { return cleaner.getCloseTags(); }
	@Override public final List getSkipWords() { return cleaner.getSkipStarts(); }
	@Override public final List getExcludeWords() { return cleaner.getSkipEnds(); }
	@Override public final SourceInfo getSourceInfo() { return sourceInfo; }
	@Override public final ArticleSelector getPageFilter() { return pageFilter; }
	@Override public final LinkExtractor getCleaner() { return cleaner; }
	@Override public final DateFilter getItemParser() { return itemParser; }
	@Override public final ArgsInfo getRequest() { return request; }
	@Override public final AssetList getTextParser() { return textParser; }
}
