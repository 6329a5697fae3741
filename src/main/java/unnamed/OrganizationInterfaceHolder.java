package unnamed;

import kotlin.collections.EmptyList;

/** Type definition named `OrganizationInterface`. */
public final class OrganizationInterfaceHolder {
    public static final RelayGraphDefinition organizationInterface;

    static {
        EmptyList empty = EmptyList.a;
        // All three lists are empty, so the definition carries only its name.
        organizationInterface = new RelayGraphDefinition("OrganizationInterface", empty, empty, empty);
    }
}
