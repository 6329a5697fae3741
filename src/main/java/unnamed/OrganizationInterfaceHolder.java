/*
 * Builds one shared InterfaceType named OrganizationInterface when the class loads.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.InterfaceType;

/** Type definition named `OrganizationInterface`. */
public final class OrganizationInterfaceHolder {
    public static final InterfaceType organizationInterface;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // The same empty list fills all three list arguments.
        organizationInterface = new InterfaceType("OrganizationInterface", empty, empty, empty);
    }
}
