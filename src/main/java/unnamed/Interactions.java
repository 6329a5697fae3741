/*
 * Immutable value holding a type name, a total count, page info and an edge list, with equality,
 * hashing and a string form built over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class Interactions {
    public final String typename;
    public final int totalCount;
    public final PageInfo pageInfo;
    public final ArrayList edges;

    public Interactions(String typename, int totalCount, PageInfo pageInfo, ArrayList edges) {
        this.typename = typename;
        this.totalCount = totalCount;
        this.pageInfo = pageInfo;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise obj must be an Interactions whose four
        // fields all match.
        if (this != obj) {
            if (obj instanceof Interactions) {
                Interactions interactions = (Interactions) obj;
                // The fields are dereferenced directly, so equals expects typename, pageInfo and
                // edges to be non-null.
                if (this.typename.equals(interactions.typename) && this.totalCount == interactions.totalCount && this.pageInfo.equals(interactions.pageInfo) && this.edges.equals(interactions.edges)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, with multiplications by 31 between steps, so equal instances
        // get equal hashes as equals requires.
        return this.edges.hashCode() + ((this.pageInfo.hashCode() + ComposeHelpers5.hashCombineInt(this.totalCount, this.typename.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        String typename = this.typename;
        int totalCount = this.totalCount;
        PageInfo pageInfo = this.pageInfo;
        ArrayList edges = this.edges;
        // builderOf receives the opening text, the count, the typename and the next two labels.
        // pageInfo and edges are appended after it, followed by the closing parenthesis.
        StringBuilder r = StringBuilderHelper.builderOf("Interactions(__typename=", totalCount, typename, ", totalCount=", ", pageInfo=");
        r.append(pageInfo);
        r.append(", edges=");
        r.append(edges);
        r.append(")");
        return r.toString();
    }
}
