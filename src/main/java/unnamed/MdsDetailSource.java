/*
 * Sets up a medicine leaflet detail source. The URL given as first argument is fetched and cut
 * from "<h1" to "<footer", and heading and list-item markers, also with a leading newline, go to
 * the suggestion filter.
 */
package unnamed;

/**
 * Detail source keyed "mdsd": one leaflet of MdsSource's list. It receives the leaflet's URL.
 */
public final class MdsDetailSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public MdsDetailSource() {
        info = new SourceInfo("mdsd", "Doctissimo, notice du médicament\n");
        // The template is only %1, so the first argument is used as the full URL.
        querySpec = new ArgsInfo("%1", "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<h1"}, new String[] {"<footer"});
        suggestionFilter = new CellParser(
                new String[] {"<h2", "\n<h2", "<li", "\n<li"});
    }
}
