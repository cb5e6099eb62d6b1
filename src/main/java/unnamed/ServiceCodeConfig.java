/*
 * Sets only the sourceInfo key, the same value DeezerServiceConfig uses, and inherits everything
 * else.
 */
package unnamed;

public final class ServiceCodeConfig extends TitleListSource {
    private static final long serialVersionUID = 1L;

    public ServiceCodeConfig() {
        this.sourceInfo.key = "0xB8D1";
    }
}
