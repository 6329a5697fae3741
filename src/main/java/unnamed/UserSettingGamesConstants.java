package unnamed;

import kotlin.collections.EmptyList;

public final class UserSettingGamesConstants {
    public static final CollectionTypeRef defaultUserSettingGames;

    static {
        EmptyList emptyList = EmptyList.a;
        // One shared empty list fills all three list arguments.
        defaultUserSettingGames = new CollectionTypeRef("UserSettingGames", emptyList, emptyList, emptyList);
    }
}
