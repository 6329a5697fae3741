/*
 * Builds, at class load, a type descriptor named ScoopRecipeTime over the NodeHolder and
 * RecipeTimeInterface types. The same interface list fills the first and fourth arguments, and an
 * empty list fills the third and fifth.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ScoopRecipeTimeSchema {

    public static final CollectionTypeRef scoopRecipeTimeType;

    static {
        List list = EmptyList.INSTANCE;
        List interfaces = ListFactory.listOf(new RelayGraphDefinition[]{
                NodeHolder.type,
                RecipeTimeInterface.type
        });
        scoopRecipeTimeType = TypeDescriptorFactory.build(
                interfaces,
                "ScoopRecipeTime",
                list,
                interfaces,
                list
        );
    }
}
