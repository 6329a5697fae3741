/*
 * Holds one shared ObjectType named HasPromotionalProperties, built once when the class loads,
 * with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class PromotionalPropertiesConstants {
    public static final ObjectType promotionalProperties;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        promotionalProperties = new ObjectType("HasPromotionalProperties", empty, empty, empty);
    }
}
