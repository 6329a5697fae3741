package unnamed;

import kotlin.collections.EmptyList;

public final class UserEmailPreferenceHolder {
    public static final CollectionTypeRef USER_EMAIL_PREFERENCE;

    static {
        // Built once when the class loads, and all three lists passed are empty.
        EmptyList empty = EmptyList.INSTANCE;
        USER_EMAIL_PREFERENCE = new CollectionTypeRef("UserEmailPreference", empty, empty, empty);
    }
}
