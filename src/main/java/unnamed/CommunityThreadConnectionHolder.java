/*
 * Holds one CommunityThreadData named "CommunityThreadConnection", built at class load with
 * EmptyList.a for its last three arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class CommunityThreadConnectionHolder {
    public static final CommunityThreadData communityThreadConnection = new CommunityThreadData("CommunityThreadConnection", EmptyList.a, EmptyList.a, EmptyList.a);
}
