/*
 * Only assigns info and urlSpec in its constructor and inherits everything else from
 * DirectorySearchSource. The third ArgsInfo argument lists the template's placeholders %1, %2 and
 * %p, which take the who and where terms and the page.
 */
package unnamed;

/**
 * 118218, annuaire des professionnels : mêmes pages et même pagination que l'annuaire des
 * particuliers (DirectorySearchSource), à l'adresse des professionnels.
 */
public final class Pro118218Source extends DirectorySearchSource {
    private static final long serialVersionUID = 1L;

    public Pro118218Source() {
        info = new SourceInfo("pro118218", "118218, annuaire des professionnels\n",
                String.valueOf(ItemType.TEXT.ordinal()));
        urlSpec = new ArgsInfo(
            "http://www.118218.fr/professionnels?geo_id=&distance=&category=&who=%1&where=%2&page=%p&offset=0",
            "x4",
            new String[]{"%1","%2","%p"});
    }
}
