/*
 * Holds a single public Crypto encryption configuration, created along with the holder.
 */
package unnamed;

public final class ConfigHolder2
{
    /**
     * Encryption configuration.
     */
    public Crypto config = new Crypto();
}
