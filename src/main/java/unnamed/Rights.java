/*
 * Pair of a __typename string and a RightsCategory, with equals, hashCode and toString built from
 * both fields.
 */
package unnamed;

import com.peltador.cooking.schema.type.RightsCategory;

public final class Rights {

    public final String typename;
    public final RightsCategory category;

    public Rights(String typename, RightsCategory category) {
        this.typename = typename;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
           return true;
        }
        // category is compared by reference with ==, while typename uses equals; a null typename
        // throws NullPointerException.
        return obj instanceof Rights && this.typename.equals(((Rights) obj).typename) && this.category == ((Rights) obj).category;
    }

    public final int hashCode() {
        return this.category.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "Rights(__typename=" + this.typename + ", category=" + this.category + ")";
    }
}
