/*
 * Exposes the SDK version as a constant string that is inlined wherever it is referenced.
 */
package unnamed;

public final class SdkVersion {
    public static final String VERSION = "9.1.0";
}
