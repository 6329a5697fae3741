package unnamed;

import kotlin.collections.EmptyList;

public final class UserSettingsKeys {
    public static final CollectionTypeRef USER_SETTING_STRING;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // Type reference named "UserSettingString", with all three lists empty.
        USER_SETTING_STRING = new CollectionTypeRef("UserSettingString", empty, empty, empty);
    }
}
