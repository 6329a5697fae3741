/*
 * Value holder for a search type's typename string, its CookingSearchType and a count, with
 * equality, hash and string form all built from those three fields.
 */
package unnamed;

import com.peltador.cooking.schema.type.CookingSearchType;

public final class SearchTypeCount {
    public final int count;
    public final String typeName;
    public final CookingSearchType type;

    public SearchTypeCount(String str, CookingSearchType cookingSearchType, int i) {
        this.typeName = str;
        this.type = cookingSearchType;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTypeCount)) {
            return false;
        }
        SearchTypeCount searchTypeCount = (SearchTypeCount) obj;
        // type is compared with ==, so equal objects must hold the same constant; typeName is
        // dereferenced, so a null typeName throws NullPointerException.
        return this.typeName.equals(searchTypeCount.typeName) && this.type == searchTypeCount.type && this.count == searchTypeCount.count;
    }

    @Override
    public final int hashCode() {
        // Computes (typeName hash * 31 + type hash) * 31 + count; e.g. hashes 1 and 2 with count 3
        // give (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.count) + ((this.type.hashCode() + (this.typeName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Type(__typename=");
        sb.append(this.typeName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", count=");
        // Adds the count and the closing parenthesis, e.g. Type(__typename=X, type=Y, count=3).
        return ComposeHelpers5.appendIntAndString(this.count, ")", sb);
    }
}
