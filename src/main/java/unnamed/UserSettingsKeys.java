/*
 * Holds the GraphQL object type for UserSettingString, built once at class load with empty lists
 * for its remaining parts.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class UserSettingsKeys {
    public static final ObjectType USER_SETTING_STRING;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        USER_SETTING_STRING = new ObjectType("UserSettingString", empty, empty, empty);
    }
}
