/*
 * Holds two constants built once at class load: an IntArgument made from "count" and 3, and a
 * CommunityThreadData named "CommunityThread" with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CommunityThreadSchema {

    public final static IntArgument countArgument;
    public final static CommunityThreadData communityThreadType;

    static {
        countArgument = new IntArgument("count", 3);
        EmptyList emptyList = EmptyList.INSTANCE;
        communityThreadType = new CommunityThreadData(
            "CommunityThread",
                emptyList,
                emptyList,
                emptyList);
    }
}
