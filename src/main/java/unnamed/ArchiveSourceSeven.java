/*
 * Configures a BaseConfig with both entry-link markers and a fixed argument list. The constructor
 * first builds a LinkExtractor and copies its close tags, open tags and skip ends into the
 * inherited entryMarkers. It then builds an ArgsInfo whose values and query format go into the
 * inherited argsInfo. Last, it sets the inherited info name, tree key and category.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceSeven extends BaseConfig implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private LinkExtractor entryConfig;
    
    private ArgsInfo config;
    
    public ArchiveSourceSeven() {
        super();
        // Built from three one-element arrays and two nulls; LinkExtractor's constructor decides
        // which array becomes which tag list.
        this.entryConfig = new LinkExtractor(
                new String[] {
                        "0x71C8"
                },
                new String[] {
                        "0xB5CA2E1D"
                },
                new String[] {
                        "0x42A6D9FD04204B6642"
                },
                null,
                null
                );
        // Only these three lists are copied across, so any other list in the inherited
        // entryMarkers is left as it was.
        this.entryMarkers.closeTags = this.entryConfig.getCloseTags();
        this.entryMarkers.openTags = this.entryConfig.getOpenTags();
        this.entryMarkers.skipEnds = this.entryConfig.getSkipEnds();
        this.config = new ArgsInfo(
                "", 
                "x9", 
                null, 
                0, 
                null, 
                new String[] {
                        "0xADDBFD1BF70E2089B785FB0032536695B885EC0A2A0E6F88BCDA", 
                        "0xDD0A32536643A18EE209234E", 
                        "0xADDBFD1BF70E2089B785FB0032536695B885EC0A2A0E6F88BCDAA81F2C5F4F88BCDA", 
                        "0x4243A1C8A9102B44", 
                        "0xCFFD1F3D192042ABD9A71D22547588B7DAA70E2C4C2081AADEFCCA2F54748CA3CCFC1E", 
                        "0x4686A4C5E8082644", 
                        "0x033153715D6486EF1DEB516698B9CCFB1EEB42608064C5EE12300E7588A8CFE70A294E689C", 
                        "0xBBEE0E254D608FA4CEE200", 
                        "0x255375937F86A8013F0D7388BADBEE1D300D6482A286E70034522082A9CBE514024D6098ACCF", 
                        "0x4A81B8C6E5043144"
                }
                );
        this.argsInfo.values = this.config.getValues();
        this.argsInfo.queryFormat = this.config.queryFormat;
        this.info.name = "0xB9DBFD10";
        this.info.treeKey = "0xDBFD1F3287";
        this.info.category = "0x0E466681A8CCA9FD22547588B7DA";
    }
    
}
