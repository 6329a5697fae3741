/*
 * Defines the GraphQL object type UnrateRecipePayload, with all three lists empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class UnrateRecipeHolder {
    public static final ObjectType PAYLOAD_TYPE = new ObjectType("UnrateRecipePayload", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
