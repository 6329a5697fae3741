/*
 * Holds one Apollo ObjectType for UserSettingGames, built once at class load with empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class UserSettingGamesConstants {
    public static final ObjectType defaultUserSettingGames;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        defaultUserSettingGames = new ObjectType("UserSettingGames", emptyList, emptyList, emptyList);
    }
}
