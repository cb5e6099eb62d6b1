package unnamed;

import java.io.Serializable;

public final class UrlSiteConfigB extends BaseConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Only the value list and the name are read from this object below; the empty template and
     * the other arguments go unused here.
     */
    private ArgsInfo      urlSpec=new ArgsInfo(
        "",
        "x9",
        null,
        0,
        null,
        new String[]
        {
        "0x8BB9DBF9D5EC0E789ABC85E60C24407B8CA3CCA60C33406F97A6CEEE1EEB457342B7DAFCC93D477152B7DCEB1D265076887299BCDBFD11385A",
        "0xCA0E3154",
        "0xCFFD1F3D192042BCDEF0C92A406884BFC0E700EA407784A3DBEA0222522F89B786FB1E300D718BB596FB102F516A94BACCB6D2",
        "0x22768CB8C0E700"
        });   

    public UrlSiteConfigB()
    {
        super();

        // urlSpec is ready here, because field initializers run after super() and before this
        // body.
        baseUrlSpec.values = urlSpec.getValues();
        baseUrlSpec.name = urlSpec.name;

        info.name = "0xB9DBFD14";
        info.treeKey = "0xDBFD1F3687";
        info.kind = "0x64BBC8E71F2E466696";
    }

}
