/*
 * Fills the inherited argsInfo, sourceInfo and entryMarkers objects with default values while the
 * object is built. A LinkExtractor and an ArgsInfo are created first, and their getters supply the
 * values copied into the inherited fields, so both must exist before those copies run.
 */
package unnamed;

import java.io.Serializable;

public final class SourceDefaults
extends BaseConfig
implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Configuration values for link extraction. */
    private LinkExtractor itemRules;
    /** Request holding the default arguments and mode. */
    private ArgsInfo searchRequest;


    /** Constructor provides initializations. */
    public SourceDefaults() {
        // Both the extractor and the request act as holders whose contents are copied into the
        // inherited fields below.
        itemRules = new LinkExtractor(
                new String[] {"0x71C8"},
                new String[] {"0xB5CA2E1D"},
                new String[] {"0x40679363CAE808"},
                null,
                null);

        String[] value =
                {"0xADDBFD1BF70E209ABCDEA7032E4D658CA8C8F91522516041A4D9E0CA21447188A8CFEE1EEC436693AACAE100300C6289B586",
                "0xCA0E3154"};
        searchRequest = new ArgsInfo("",
                "x9",
                null,
                0,
                null,
                value);

        // propagate default values
        argsInfo.values = searchRequest.getValues();
        // Copies the mode after the values, both read from the request built just above.
        argsInfo.mode = searchRequest.mode;

        sourceInfo.name = "0xB9DBFD1F";
        sourceInfo.link = "0xDBFD1F3187";
        sourceInfo.description = "0xA8CFFB";

        // Section ends become close tags, section starts become open tags, and item ends become
        // skip ends.
        entryMarkers.closeTags = itemRules.getSectionEnds();
        entryMarkers.openTags = itemRules.getSectionStarts();
        entryMarkers.skipEnds = itemRules.getItemEnds();
    };


}
