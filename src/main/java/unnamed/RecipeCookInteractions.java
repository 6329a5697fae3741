package unnamed;

import kotlin.collections.EmptyList;

public abstract class RecipeCookInteractions {

    public static final CommunityThreadData recipeCookInteraction;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Created once at class initialisation with three empty lists. Every reader shares this
        // one instance.
        CommunityThreadData recipeScrolledIntoView = new CommunityThreadData("RecipeCookInteraction", emptyList, emptyList, emptyList);
        recipeCookInteraction = recipeScrolledIntoView;
    }
}
