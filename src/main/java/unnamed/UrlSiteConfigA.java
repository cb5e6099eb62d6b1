package unnamed;

import java.io.Serializable;

public final class UrlSiteConfigA extends BaseConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArgsInfo      urlSpec = new ArgsInfo(
        "",
        "x9",
        null,
        0,
        null,        
        new String[]
            {
            "0x477597B591A8CA34567841A6DBE50C2B536A86A485EF1DEC51749663DFE607",
            "0xCA0E3154"
            }
    );

    public UrlSiteConfigA()
    {
        super();

        // urlSpec is already built here, because field initializers run after super() and before
        // the rest of this body.
        baseUrlSpec.values = urlSpec.getValues();
        baseUrlSpec.name = urlSpec.name;

        // Only name, treeKey and kind are set; other info fields keep what the base class gave
        // them.
        info.name = "0xB9DBFD13";
        info.treeKey = "0xDBFD1F3587";
        info.kind = "0x64B9C3EA0931486482";
    }
}
