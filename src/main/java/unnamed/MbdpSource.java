/*
 * Sets up the medicines database search list. The first argument fills %1 of the search address,
 * and the page is kept from the results table to "</table>". Each anchor in that part becomes a
 * link, and the detail source keyed "mbdpd" opens it.
 */
package unnamed;

/**
 * Base de données publique des médicaments : liste des médicaments trouvés, chacun ouvert par
 * MbdpDetailSource ("mbdpd").
 */
public final class MbdpSource extends SelectorSource {
    private static final long serialVersionUID = 1L;

    public MbdpSource() {
        // The list item type is stored as its ordinal in text form, beside the detail key.
        info = new SourceInfo("mbdp", "Base de données publique des médicaments\n",
                String.valueOf(ItemType.LIST.ordinal()), null, "mbdpd");
        querySpec = new ArgsInfo(
                "http://base-donnees-publique.medicaments.gouv.fr/index.php?choixRecherche=medicament&txtCaracteres=%1",
                "x4", new String[] {"%1"}, 1);
        resultRegion = new ArticleSelector(new String[] {"<table class=\"result"}, new String[] {"</table>"});
        noResultFinder = new DefaultResultHolder(
                new String[] {"Aucun résultat", "\nAucun médicament trouvé, vérifiez votre saisie"});
        linkExtractor = new LinkExtractor(new String[] {"<a "}, new String[] {"</a>"});
    }
}
