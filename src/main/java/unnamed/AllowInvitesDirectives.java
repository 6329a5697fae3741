/*
 * Holds one shared CommunityThreadData for the allow-invites directive, built from its name and
 * three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class AllowInvitesDirectives {

    public static final CommunityThreadData allowInvitesDirective = new CommunityThreadData(
            "AllowInvitesToDeviceContactsDirective",
            EmptyList.a,
            EmptyList.a,
            EmptyList.a
    );

}
