/*
 * Follows the same constructor steps as the other x4 providers and differs only in the request
 * argument, the sourceInfo key and the title.
 */
package unnamed;

public final class ProviderConfigThree extends BaseListSource {
    private static final long serialVersionUID = 1L;

    private String[] defaultValues = new String[] { ""};
    
    public ProviderConfigThree() {
        request.setArgument("0x8BB9DBF9D5EC0E7482A3C6EB1D2E486D8FAA85EF1D22442F89B786E50A20406D8CB8C8FD0032512087A4CAFE08224D7584B9C0E809EC48678FA6DAE1C925536E8F");

        request.id = "x4";
        request.setArguments(defaultValues);
        // optionCount is copied from argList only when argList is non-null and holds at least two
        // entries; otherwise the inherited value stands.
        if (request.argList != null && request.argList.size() >= 2) {
            request.optionCount = request.argList.size();
        }
        request.charset = "iso-8859-1";

        sourceInfo.key = "0xB2D4FD14";
        sourceInfo.title = "0x09447443A3C6FE11224076972EDA";
    }
}
