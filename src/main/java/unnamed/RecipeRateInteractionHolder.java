/*
 * Holds one shared type descriptor named RecipeRateInteraction, built once with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class RecipeRateInteractionHolder {
    public static final CommunityThreadEdge type;

    static {
        EmptyList emptyList = EmptyList.a;
        type = new CommunityThreadEdge("RecipeRateInteraction", emptyList, emptyList, emptyList);
    }
}
