/*
 * Configures a BaseListSource in its constructor. It sets the request argument and id, passes a
 * one-element array holding an empty string as the argument list, fixes the charset to iso-8859-1
 * and fills sourceInfo.
 */
package unnamed;

public final class ProviderConfigOne extends BaseListSource {
	private static final long serialVersionUID = 1L;

    private String[] defaultValues = new String[] { ""};
	
	public ProviderConfigOne() {
        request.setArgument("0xE11F315F3B4264DAE8092C417384AEC3E500EB457388AA85EF1DEC4B6086A6C3E21E2E536698B786ED0A20546E88A3DBEA1F264E6F42A8C6F9143F48688BB985E11F2A4B");

        request.id = "x4";
        request.setArguments(defaultValues);
        if (request.argList != null && request.argList.size() >= 2) {
            request.optionCount = request.argList.size();
        }
        request.charset = "iso-8859-1";
        sourceInfo.key = "0xB2D4FD1F";
        sourceInfo.title = "0x";
    }
}
