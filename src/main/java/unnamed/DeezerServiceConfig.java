/*
 * Sets the inherited sourceInfo key, token and title and one request argument in the constructor,
 * and inherits all other behaviour.
 */
package unnamed;

/**
 * Settings of the Deezer source.
 */
public final class DeezerServiceConfig extends DeezerSource {
    private static final long serialVersionUID = 1L;

    public DeezerServiceConfig() {
        this.sourceInfo.key = "0xB8D1";
        this.sourceInfo.token = "0xDAF30F";
        this.sourceInfo.title = "Deezer";
        
        request.setArgument("0xADDBFD1B30192042A6D7E2C92144669DAAD9A70E2C4C2096AAC8FB0E250E7595A6CAE4CAFC503E48768DE5042A4875507797");
    }
}
