/*
 * Sets up a medicine search list. The first argument fills %1 of the address, the page is kept
 * from the results div to the first "</ul>", and every li element becomes a link that the "mdsd"
 * detail source opens.
 */
package unnamed;

/**
 * Doctissimo : liste des médicaments trouvés, chacun ouvert par MdsDetailSource ("mdsd").
 */
public final class MdsSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public MdsSource() {
        info = new SourceInfo("mds", "Doctissimo, notice des médicaments\n",
                String.valueOf(ItemType.LIST.ordinal()), null, "mdsd");
        querySpec = new ArgsInfo(
                "http://www.doctissimo.fr/medicament/recherche?mot=%1",
                "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<div class=\"resultats"}, new String[] {"</ul>"});
        noResultFinder = new DefaultResultHolder(
                new String[] {"Aucun résultat", "\nAucun médicament trouvé, vérifiez votre saisie"});
        linkExtractor = new LinkExtractor(new String[] {"<li"}, new String[] {"</li>"});
    }
}
