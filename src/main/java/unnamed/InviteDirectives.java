package unnamed;

import kotlin.collections.EmptyList;

public final class InviteDirectives {

    public static final CollectionTypeRef ALLOW_INVITES_TO_DEVICE_CONTACTS;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // One shared descriptor, with all three lists empty.
        ALLOW_INVITES_TO_DEVICE_CONTACTS = new CollectionTypeRef("AllowInvitesToDeviceContactsDirective", empty, empty, empty);
    }

}
