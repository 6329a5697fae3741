package unnamed;

import kotlin.collections.EmptyList;

/**
 * Type reference named Rights with all three lists empty.
 */
public final class RightsDefaults {
    public static final CollectionTypeRef RIGHTS;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        RIGHTS = new CollectionTypeRef("Rights", empty, empty, empty);
    }
}
