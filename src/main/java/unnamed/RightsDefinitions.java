package unnamed;

import kotlin.collections.EmptyList;

public abstract class RightsDefinitions {
    /**
     * Shared "Rights" type descriptor with three empty lists.
     */
    public static final CommunityThreadData RIGHTS = new CommunityThreadData("Rights", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
