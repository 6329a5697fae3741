/*
 * Defines the RecipeCookInteraction object type once, with empty lists for its other three
 * constructor arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class RecipeCookInteractionTypes {
    public static final ObjectType recipeCookInteraction;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        recipeCookInteraction = new ObjectType("RecipeCookInteraction", emptyList, emptyList, emptyList);
    }
}
