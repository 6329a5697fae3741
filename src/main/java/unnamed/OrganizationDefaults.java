/*
 * Defines the Organization object type once when the class loads. It passes the same list of five
 * supertypes twice, together with empty lists. ORGANIZATION_ID is always 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OrganizationDefaults {
    public static final int ORGANIZATION_ID;

    static {
        ORGANIZATION_ID = 0;
        EmptyList empty = EmptyList.INSTANCE;
        List supertypes = CollectionsKt.listOf(new TypeDefinition[]{IdentifiableType.INSTANCE, NamedType.INSTANCE, OwnedType.INSTANCE, PublisherType.INSTANCE, SearchableType.INSTANCE});
        ObjectTypes.define(supertypes, "Organization", empty, supertypes, empty);
    }
}
