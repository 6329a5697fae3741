/*
 * Static setup sets DEFAULT_MODE to zero and defines a "Location" type. It passes the same
 * four-entry list of graph definitions in two argument positions and an empty list in the other
 * two.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LocationSignalRegistry {
    static
    {
        int i = 0;
        DEFAULT_MODE = i;
        EmptyList emptyList = EmptyList.INSTANCE;

        List b = ListFactory.listOf(
                new RelayGraphDefinition[] { RelayNodeType.INSTANCE, NodeHolder.INSTANCE, PublishedStatus.INSTANCE, EntityNodeType.INSTANCE });
        CompiledTypes.defineType(b, "Location", emptyList, b, emptyList);
    }

    public static final int DEFAULT_MODE;
}
