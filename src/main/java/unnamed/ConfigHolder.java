package unnamed;

/**
 * Holds the default code value
 */
public class ConfigHolder {
    /**
     * Public, static and not final, so any class can change the default. The change is then seen
     * by every reader in the JVM.
     */
    public static String defaultCode = "tvr";
}
