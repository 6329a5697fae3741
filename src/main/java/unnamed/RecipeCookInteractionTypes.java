package unnamed;

import kotlin.collections.EmptyList;

public final class RecipeCookInteractionTypes {
    public static final CollectionTypeRef recipeCookInteraction;

    static {
        EmptyList emptyList = EmptyList.a;
        // One shared type named RecipeCookInteraction, with all three lists empty.
        recipeCookInteraction = new CollectionTypeRef("RecipeCookInteraction", emptyList, emptyList, emptyList);
    }
}
