/*
 * Immutable pairing of a type-name string with a PageNode. equals and hashCode dereference both
 * fields, so neither may be null, and toString prints the name under the key __typename.
 */
package unnamed;

public final class PageEdge {
    public final String typename;
    public final PageNode node;

    public PageEdge(String typename, PageNode node) {
        this.typename = typename;
        this.node = node;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof PageEdge) {
                PageEdge other = (PageEdge)o;
                if(this.typename.equals(other.typename) && this.node.equals(other.node)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Typename hash times 31 plus the node hash, matching the two fields compared in equals.
        int i = this.typename.hashCode() * 31;
        return this.node.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Edge(__typename=" + this.typename + ", node=" + this.node + ")";
    }
}
