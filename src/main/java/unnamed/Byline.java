/*
 * Value object that pairs a GraphQL __typename with a displayName; equality, hashing and text form
 * all use both fields.
 */
package unnamed;

public final class Byline {
    public final String displayName;
    public final String typename;

    public Byline(String typename, String displayName) {
        this.typename = typename;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both of this object's fields are dereferenced, so equals and hashCode expect neither to
        // be null.
        return this == obj || ((obj instanceof Byline) && this.typename.equals(((Byline) obj).typename) && this.displayName.equals(((Byline) obj).displayName));
    }

    @Override
    public final int hashCode() {
        // Uses the typename hash times 31 plus the displayName hash, the same fields that equals
        // compares.
        return this.displayName.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Byline(__typename=", this.typename, ", displayName=", this.displayName, ")");
    }
}
