/*
 * Builds the "ScoopRecipeTime" spec once, during class initialization, from two shape sources,
 * passing the same two-item list in two slots and empty lists in the rest.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ScoopRecipeTimeConfig {
    public static final CommunityThreadData scoopRecipeTimeSpec;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = BuilderHelper.listOf(new ShapeSource[]{ShapeProvider.INSTANCE, RecipeTimeShape.INSTANCE});
        scoopRecipeTimeSpec = ThreshContent.create(list, "ScoopRecipeTime", emptyList, list, emptyList);
    }
}
