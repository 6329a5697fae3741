/*
 * Type whose equals is true for the same instance and false for a non-UnsetValue. Comparing with a
 * different UnsetValue, or calling hashCode, throws NullPointerException.
 */
package unnamed;

public final class UnsetValue<L> {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsetValue)) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        System.identityHashCode(null);
        throw null;
    }
}
