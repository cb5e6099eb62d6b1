/*
 * Sets up "gsd", one Google result page fetched from its URL argument. The kept region runs from
 * "<body" to "</body", and the CellParser gets the "<p" and "<li" markers, each also with a
 * leading newline.
 */
package unnamed;

/**
 * Detail source keyed "gsd": one page of GsSource's results. It receives the page's URL.
 */
public final class GsDetailSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public GsDetailSource() {
        info = new SourceInfo("gsd", "Google, page trouvée\n");
        // The template is only %1, so the first argument is used as the full URL.
        querySpec = new ArgsInfo("%1", "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<body"}, new String[] {"</body"});
        suggestionFilter = new CellParser(
                new String[] {"<p", "\n<p", "<li", "\n<li"});
    }
}
