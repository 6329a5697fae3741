package unnamed;

import kotlin.collections.EmptyList;

public final class CommunityThreadVisibleStateHolder {
    /**
     * Built once at class load; all three lists are empty.
     */
    public static final LegacyMediaMetadataProvider state;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        state = new LegacyMediaMetadataProvider("CommunityThreadVisible", emptyList, emptyList, emptyList);
    }
}
