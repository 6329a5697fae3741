/*
 * An immutable value that holds an error count; it is compared and hashed by that count alone.
 */
package unnamed;

public final class ErrorCount {
    public final long count;

    public ErrorCount(long count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorCount)) {
            return false;
        }
        ErrorCount other = (ErrorCount) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(count);
    }

    @Override
    public final String toString() {
        // Passes the count to joinLong with the prefix "Error(count=" and the suffix ")".
        return HashUtils.joinLong(count, "Error(count=", ")");
    }
}
