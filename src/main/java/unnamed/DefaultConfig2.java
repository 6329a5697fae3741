/*
 * Holds one shared ConfigEntry built with code 7, exposed as EXECUTOR.
 */
package unnamed;

public final class DefaultConfig2 {
    public static final ConfigEntry EXECUTOR = new ConfigEntry(7);
}
