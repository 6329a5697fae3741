/*
 * During class initialization, describes a Recipe object type that implements three interface
 * definitions and has no key fields; recipeTypeId is fixed at 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeSchemaRegistration {
    public static final int recipeTypeId;

    static {
        recipeTypeId = 0;
        EmptyList keyFields = EmptyList.a;
        List typeDefs = ListFactory.listOf(new SchemaTypeDef[]{NodeTypeDef.INSTANCE, EntityTypeDef.INSTANCE, ContentTypeDef.INSTANCE});
        SchemaTypes.objectType(typeDefs, "Recipe", keyFields, typeDefs, keyFields);
    }
}
