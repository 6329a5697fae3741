/*
 * Exposes one Apollo ObjectType named RecipeCookInteraction, created once in the static
 * initializer with an empty list for all three list arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class RecipeCookInteractions {

    public static final ObjectType recipeCookInteraction;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        ObjectType recipeScrolledIntoView = new ObjectType("RecipeCookInteraction", emptyList, emptyList, emptyList);
        recipeCookInteraction = recipeScrolledIntoView;
    }
}
