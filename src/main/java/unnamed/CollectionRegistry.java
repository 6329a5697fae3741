/*
 * Registers a "LegacyCollection" definition with MuParser once, when the class is first
 * initialized.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CollectionRegistry {

    public static final int VERSION = 0;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = ListFactory.listOf(new RelayGraphDefinition[]{NodeInterface.INSTANCE,
                ContentInterface.INSTANCE,
                AssetInterface.INSTANCE,
                PublishableInterface.INSTANCE,
                TaggableInterface.INSTANCE,
                CollectionItemInterface.INSTANCE});
        // The same six-interface list fills two argument positions, and the empty list fills the
        // other two.
        MuParser.register(list, "LegacyCollection", emptyList, list, emptyList);
    }
}
