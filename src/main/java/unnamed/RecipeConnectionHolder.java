/*
 * A static initializer builds, once, a type descriptor named "RecipeConnection" from the list
 * kotlin.collections.a.b returns for RecipeSerializers.INSTANCE, passed in two positions, and
 * EmptyList in the other two, then stores it in recipeConnection.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RecipeConnectionHolder {
    public static final CommunityThreadEdge recipeConnection;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = kotlin.collections.a.b(RecipeSerializers.INSTANCE);
        recipeConnection = TypeDescriptorFactory.create(
                list,
                "RecipeConnection",
                emptyList,
                list,
                emptyList
        );
    }
}
