/*
 * A key type in which every instance equals every other instance and all share hash code 1, so
 * hash-based collections treat them as a single key; equals(null) returns false.
 */
package unnamed;

public final class NoOpKey {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NoOpKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
