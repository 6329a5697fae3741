/*
 * Holds the underlying properties of a multi-field value representation, together with a map built
 * from that same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueRepresentation<Type extends SimpleType> extends ValueRepresentation<Type> {
    public final ArrayList underlyingProperties;
    public final Map<ModuleSource, Type> underlyingPropertyTypes;

    public MultiFieldValueRepresentation(ArrayList arrayList) {
        this.underlyingProperties = arrayList;
        this.underlyingPropertyTypes = kotlin.collections.b.k(arrayList);
    }

    /**
     * Prints the property list under the label shown, for debugging.
     */
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingProperties + ')';
    }
}
