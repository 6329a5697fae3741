package unnamed;

import kotlin.collections.EmptyList;

public abstract class UserPrivacyPrefsSchema {

    public final static CommunityThreadData userPrivacyPrefsUpdateResultType;

    static {
        // One shared empty list fills all three list slots. The type is built once, at class load.
        EmptyList emptyList = EmptyList.INSTANCE;
        userPrivacyPrefsUpdateResultType = new CommunityThreadData(
            "UserPrivacyPrefsUpdateResultV2",
            emptyList,
            emptyList,
            emptyList);
    }
}
