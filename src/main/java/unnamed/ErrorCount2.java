/*
 * Immutable holder for a single long count; equality, hashing and the text form all depend on that
 * count alone.
 */
package unnamed;

public final class ErrorCount2 {
    public final long count;

    public ErrorCount2(long count) {
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorCount2)) {
            return false;
        }
        ErrorCount2 errorCount2 = (ErrorCount2) other;
        return this.count == errorCount2.count;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which keeps the hash consistent
        // with count-based equality.
        return Long.hashCode(this.count);
    }

    public final String toString() {
        return HashUtils.format(this.count, "Error(count=", ")");
    }
}
