/*
 * Holds one typename string, and equality, hashing and printing all depend on that string alone.
 */
package unnamed;

public final class VideoRef {

    public final String typename;
    public VideoRef(String typename) {
        super();
        // typename is not checked here, but equals and hashCode call methods on it, so it must be
        // non-null.
        this.typename = typename;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(this == o)) {
            if (!(o instanceof VideoRef)) {
                return false;
            }
            if (!(this.typename.equals(((VideoRef) o).typename))) {
                return false;
            }

        }
        return true;

    }

    @Override
    public final int hashCode() {
        return this.typename.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Video(__typename=X) for a typename X.
        return StringBuilderHelper.concat("Video(__typename=", this.typename, ")");
    }
}
