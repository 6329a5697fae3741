package unnamed;

import kotlin.collections.EmptyList;

public final class UserEmailField {
    /**
     * Type reference named "UserEmail" with all three lists empty.
     */
    public static final CollectionTypeRef USER_EMAIL_FIELD = new CollectionTypeRef("UserEmail",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            EmptyList.INSTANCE);
}
