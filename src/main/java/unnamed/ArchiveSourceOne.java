/*
 * Sets up a BaseConfig with a fixed argument list, all inside the constructor. An ArgsInfo built
 * from literals supplies the values and query format copied into the inherited argsInfo, and the
 * inherited info then gets a name, tree key and category.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceOne extends BaseConfig implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private ArgsInfo config;
    
    public ArchiveSourceOne() {
        super();
        // The first five arguments are the same as in the other ArgsInfo-based archive sources
        // shown. Only the string array differs, and here it holds eight entries, passed in the
        // order shown.
        this.config = new ArgsInfo(
                "", 
                "x9", 
                null, 
                0, 
                null, 
                new String[] {
                        "0x033153715D6486F012340D7388B5DCEB072642628CA384E50A3F51628CA385EF1DEC517496",
                        "0x4243A1C8A9F02B44",
                        "0x255375937F86A81234562F95AAD7FE0D29486484AEC5A6072C517384AEC5A7013F0E6286B9DCEA0726536642B7CCE0042C4D2095B8DA",
                        "0xCA0E3154",
                        "0xADDBFD1BF70E209ABCDEA71D225F7685A1C0EC0C264D2E8FA4D9FB0C264D2F89B786EF0C26537440A9C0FF003F522095B8DA",
                        "0xCF0C26537443A9C0FF003F52",
                        "0xE11F315F3B4264DEF012EB516693BAC9E50420406A8162C3E81D3F406A8163CDFBCA305F6095B9DAA81D3052",
                        "0x105F6095B9DA"
                }
                );
        // These assignments run after super(), so they overwrite whatever BaseConfig's constructor
        // left in argsInfo.values and queryFormat.
        this.argsInfo.values = this.config.getValues();
        this.argsInfo.queryFormat = this.config.queryFormat;
        this.info.name = "0xB9DBF111";
        this.info.treeKey = "0xDBFD133387";
        this.info.category = "0x094421752ED7FE0D29486484AEC5A9E72C517384AEC5";
    }
    
}
