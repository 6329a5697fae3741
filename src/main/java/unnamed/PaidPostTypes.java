/*
 * Static initialization builds a PaidPost object type from five interface definitions, passing the
 * same list in two positions; the result is not kept, and $stable is always 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PaidPostTypes {
    public static final int $stable;

    static {
        $stable = 0;
        List list = ListFactory.of(new RelayGraphDefinition[]{ContentInterfaceType.definition, MediaInterfaceType.definition, LinkableInterfaceType.definition, NodeHolder.node, PublishedStatus.published});
        Mp3Math.objectType(list, "PaidPost", EmptyList.INSTANCE, list, EmptyList.INSTANCE);
    }
}
