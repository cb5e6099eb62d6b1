/*
 * Configures a URL-based source. The constructor puts the value list and name of its own ArgsInfo
 * into the inherited baseUrlSpec, then gives the inherited info a fixed name, treeKey and kind.
 * The value list holds 24 strings, written as six blank-line-separated groups of four, and is
 * passed on in that order.
 */
package unnamed;

import java.io.Serializable;

public final class UrlSiteConfigD extends BaseConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Only getValues() and name are read from this object, both in the constructor.
     */
    private ArgsInfo      urlSpec = new ArgsInfo(
        "",
        "x9",
        null,
        0,
        null, 	
        new String[]
        {
        "0x033153715D6486F012340D6D88B5C6E209310D679564D9FC1EEB576E8F",
        "0x86CAFD102E4B6A972EDA",
        "0x477597B591A8CA34567841A1CCF90A264D7541ABD9A81B2C4B6A97AED8FE00EC51749663DFE607",
        "0x73A4C3E21F26507688",

        "0xCFFD1F3D192042BCDEF0C929447182AEC5FDC923512080A4C5ED00EC51749663DFE607",
        "0xE42B536695A3C8FD042C4D628F",
        "0x033153715D6486F012340D6D88B5C6E209310D679564DAE80E2644758864D9FC1EEB576E8F",
        "0x326086AE40FD84",

        "0xCFFD1F3D192042BCDEF0C929447182AEC5FDC923512096B5C6FB1FEC51749663DFE607",
        "0x105F6095B9DA",
        "0xE11F315F3B4264DEF012EB4B6693A4C0E71FEB457342A2CCED042E522095B8DAA7132A4B",
        "0xE8A6436A84",

        "0x033153715D6486F012340D6D88B5C6E209310D679564DAEC04224D648864D9FC1EEB576E8F",
        "0x32648CAAC5EC00",
        "0x255375937F86A81234562F8FAAD7E8042B532F89B786EE0E2C4D6080AECCA81D30522F9BA2C3",
        "0x4686A4C5E8082644",

        "0x6997B9D7B3CAEC56789A63C3EE1B2C486F9763CDFBCA2548688B62DBEE0E250C6A81B9CCFB0922532095B8DAA7132A4B",
        "0x99CCEC03ED052161AADB",
        "0xCFFD1F3D192042BCDEF0C929447182AEC5FDC923512096A6C5FD00EC51749663DFE607",
        "0xFE2E4D750C",

        "0x033153715D6486F012340D6D88B5C6E209310D679564CAFE073154738864D9FC1EEB576E8F",
        "0x22768FB9DCFB00",
        "0x033153715D6486F012340D6D88B5C6E209310D679564C4FE1E2650768864D9FC1EEB576E8F",
        "0x2C7696AED8FE00"
        });   

    public UrlSiteConfigD() 
    {
        // urlSpec's field initializer has already run when the body below executes, so getValues()
        // reads the 24 strings listed above.
        super();

        baseUrlSpec.values = urlSpec.getValues();
        baseUrlSpec.name = urlSpec.name;

        // Only name, treeKey and kind change; the other info fields keep their base-class values.
        info.name = "0xB9DBF016";
        info.treeKey = "0xDBFD123887";
        info.kind = "0x4D8865B7E8042B53";
    }
}
