/*
 * Stateless condition marker whose instances are all equal and share one hash and one fixed
 * string.
 */
package unnamed;

public final class WithMoreCommentsCondition {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof WithMoreCommentsCondition) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so every instance hashes to 1575430758.
        return Boolean.hashCode(false) + 1575429521;
    }

    @Override
    public final String toString() {
        return "CompiledCondition(name=withMoreComments, inverted=false)";
    }
}
