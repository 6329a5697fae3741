package unnamed;

import kotlin.collections.EmptyList;

public final class DefaultUsers {
    /**
     * One shared "User" reference whose three lists are always empty.
     */
    public static final CollectionTypeRef defaultUser = new CollectionTypeRef("User", EmptyList.INSTANCE,
            EmptyList.INSTANCE, EmptyList.INSTANCE);
}
