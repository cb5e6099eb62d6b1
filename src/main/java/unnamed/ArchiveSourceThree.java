/*
 * Sets up a BaseConfig with a twelve-string argument list, all in the constructor. An ArgsInfo
 * built from literals supplies the values and query format copied into the inherited argsInfo, and
 * the inherited info then receives its name, tree key and category. The config field keeps the
 * ArgsInfo for the object's lifetime. Because the field is not transient, it is part of the
 * object's serialized form.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceThree extends BaseConfig implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private ArgsInfo config;
    
    public ArchiveSourceThree() {
        super();
        // The first five arguments match the other ArgsInfo-based archive sources shown; only the
        // string array differs.
        this.config = new ArgsInfo(
                "", 
                "x9", 
                null, 
                0, 
                null, 
                new String[] {
                        "0x255375937F86A81234562F8FA6D9EE1BEB45734297AAD81D3052508FA4C0FB00313E6272A1C8D8102B442F9BA2C3",
                        "0x4243A1C8A9F02B44",
                        "0x255375937F86A81234562F8FA6D9EE1BEB45734297AAD81D3052508FA4C0FB00313E6884B9C0E70C26522F9BA2C3",
                        "0x4884B9C0E70C2652",
                        "0x255375937F86A81234562F8FA6D9EE1BEB45734297AAD81D3052508FA4C0FB00313E688CAAC5E70A26522F9BA2C3",
                        "0x488CAAC5E70A2652",
                        "0xCFFD1F3D192042BCDEF0C929407388B585EF1DEC314472B7DAFCFA294E6A95AADBD8072C48738894DAE8072C466F8863DFE607",
                        "0xE72C48738862BAE8072C466F88",
                        "0x477597B591A8CA34567841A1C8FB003D0D679564B9CCFA3F527472A1C6E21D22535082B7C3EE0C2B525080AADBFB0A3D4E6D8863DFE607",
                        "0x62B7C3620C2B522E602EDBFB0A3D4E6D88",
                        "0xE11F315F3B4264DEF012EB4B6295AAD7A7013F0E536694D9FC1E1C457384A3CAEEFA2A4E6F87AAB6E70C31486081A6C3A7132A4B",
                        "0x4F84B9C0E8092E4B"
                }
                );
        // Must come after the ArgsInfo is built, because both lines read from config.
        this.argsInfo.values = this.config.getValues();
        this.argsInfo.queryFormat = this.config.queryFormat;
        this.info.name = "0xB9DBF11F";
        this.info.treeKey = "0xDBFD133187";
        this.info.category = "0x2B62439740F9102F4B6A94BACCA90F320F4488A3DBFB00";
    }
    
}
