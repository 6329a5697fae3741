/*
 * Holds one shared TaggedLogger, created once in the static block.
 */
package unnamed;

public final class VerificationUtils {
    public static final TaggedLogger LOGGER;

    static {
        LOGGER = new TaggedLogger("PhoneskyVerificationUtils");
    }
}
