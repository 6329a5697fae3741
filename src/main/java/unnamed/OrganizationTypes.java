/*
 * Its static initializer builds the Organization object type from five interface definitions. That
 * same list is passed in two argument positions, and empty lists are passed in the other two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OrganizationTypes {
    public static final int DEFAULT_INDEX = 0;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        List interfaces = CollectionHelpers.listOf(new RelayGraphDefinition[]{EntityTypeHolder.entityType, NodeHolder.node, OrganizationInterfaceHolder.organizationInterface, PublishedStatus.published, OwnerTypeHolder.ownerType});
        TypeDefinitions.objectType(interfaces, "Organization", empty, interfaces, empty);
    }
}
