/*
 * Holds one shared CommunityThreadEdge named "UserPrivacyDirectives", built once at class load
 * with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class UserPrivacyDirectivesHolder {
    public static final CommunityThreadEdge userPrivacyDirectives;

    static {
        EmptyList emptyList = EmptyList.a;
        userPrivacyDirectives = new CommunityThreadEdge("UserPrivacyDirectives", emptyList, emptyList, emptyList);
    }
}
