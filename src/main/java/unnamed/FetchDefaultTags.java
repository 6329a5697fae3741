/*
 * Holds one non-null DefaultTagsType as a value object, with equality, hash and string forms based
 * only on that type.
 */
package unnamed;

import com.peltador.cooking.features.filters.repository.DefaultTagsType;

public final class FetchDefaultTags extends ResultBase
{
    public final DefaultTagsType type;
    
    public FetchDefaultTags(final DefaultTagsType type) {
        super();
        // A null type is rejected.
        type.getClass();
        this.type = type;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchDefaultTags)) {
            return false;
        }
        final FetchDefaultTags fetchDefaultTags = (FetchDefaultTags)o;
        // Compares by reference, so two instances are equal only when they hold the same
        // DefaultTagsType object; hashCode delegates to type, which keeps the two consistent.
        return this.type == fetchDefaultTags.type;
    }
    
    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
    
    @Override
    public String toString() {
        return "FetchDefaultTags(type=" + this.type + ")";
    }
}
