/*
 * Sets up the leaflet detail source. The URL it receives as first argument is fetched, the page is
 * kept from its first "<h1" to "<footer", and heading and list-item markers, each also in a
 * newline-led form, go to the suggestion filter.
 */
package unnamed;

/**
 * Detail source keyed "mbdpd": one leaflet of MbdpSource's list. It receives the leaflet's URL.
 */
public final class MbdpDetailSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public MbdpDetailSource() {
        info = new SourceInfo("mbdpd", "Base de données publique des médicaments, notice\n");
        // The template is only %1, so the first argument is used as the full URL.
        querySpec = new ArgsInfo("%1", "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<h1"}, new String[] {"<footer"});
        suggestionFilter = new CellParser(
                new String[] {"<h2", "\n<h2", "<li", "\n<li"});
    }
}
