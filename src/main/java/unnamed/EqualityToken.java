/*
 * All instances are equal to each other and hash to 0, consistent with equals.
 */
package unnamed;

public final class EqualityToken {
    /**
     * Throws NullPointerException through getClass when value is null; otherwise it does nothing.
     */
    public final void requireNonNull(Object value) {
        value.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EqualityToken;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
