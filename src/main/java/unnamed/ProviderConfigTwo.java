/*
 * Follows the same steps as the other x4 providers: request argument, id, one empty default
 * argument, iso-8859-1 charset, then the sourceInfo key and title.
 */
package unnamed;

public final class ProviderConfigTwo extends BaseListSource {
    private static final long serialVersionUID = 1L;

    private String[] defaultValues = new String[] { ""};
    
    public ProviderConfigTwo() {
        // All pieces are string literals, so Java joins them at compile time into one constant
        // before setArgument receives it.
        request.setArgument("0x"
                + "6997B9D7"
                + "B3CAEC5260"
                + "81A4C9FB0C264B6D88"
                + "63CDFB00220D6795"
                + "64C3E80E2E4B6A96"
                + "A6DBEE103F0E6582"
                + "A8DCE6002B536297"
                + "AEC6E7CA234B6296"
                + "AD85E11F2A4B");

        request.id = "x4";
        request.setArguments(defaultValues);
        if (request.argList != null && request.argList.size() >= 2) {
            request.optionCount = request.argList.size();
        }
        request.charset = "iso-8859-1";
        sourceInfo.key = "0xB2D4FD10";
        sourceInfo.title = "0x";
        
    }
}
