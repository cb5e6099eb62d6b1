/*
 * Builds a fixed BaseConfig setup once, in the constructor. An ArgsInfo is filled from literal
 * values, its values and query format are copied into the inherited argsInfo, and the inherited
 * info gets a name, tree key and category.
 */
package unnamed;

import java.io.Serializable;

public final class ArchiveSourceFive extends BaseConfig implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Kept after construction, but within this class only its values and queryFormat are read, in
     * the constructor.
     */
    private ArgsInfo config;
    
    public ArchiveSourceFive() {
        super();
        this.config = new ArgsInfo(
                "", 
                "x9", 
                null, 
                0, 
                null, 
                new String[] {
                        "0x033153715D6486F012340D6D84B7CCF9102F4B6A94BACCED00305F7A95AAC5EE00300D679564D9FC1EEB576E8F",
                        "0xCA0E3154"
                }
                );
        this.argsInfo.values = this.config.getValues();
        this.argsInfo.queryFormat = this.config.queryFormat;
        this.info.name = "0xB9DBF110";
        this.info.treeKey = "0xDBFD133287";
        this.info.category = "0x81C8A9FDA65F7685A1C0FA10220F6588B887D9143FC86F0CAADA";
    }
    
}
