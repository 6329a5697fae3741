/*
 * Throws IllegalArgumentException or IllegalStateException with the given message, so neither
 * method ever returns normally.
 */
package unnamed;

public final class ThrowHelpers {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
