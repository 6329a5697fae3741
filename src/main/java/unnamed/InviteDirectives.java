/*
 * Declares a single constant GraphQL type for the allow-invites-to-device-contacts directive,
 * built with an empty list for each of its three list arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class InviteDirectives {

    public static final ObjectType ALLOW_INVITES_TO_DEVICE_CONTACTS;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        ALLOW_INVITES_TO_DEVICE_CONTACTS = new ObjectType("AllowInvitesToDeviceContactsDirective", empty, empty, empty);
    }

}
