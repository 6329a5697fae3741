/*
 * Passes a definition named "Guide" to Mp3Math.defineType at class load, with a list of five type
 * references given twice and empty lists for the rest; guideVersion is always 0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class GuideSchema {
    public static final int guideVersion;

    static {
        guideVersion = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        List list = ListFactory.of(new RelayGraphDefinition[]{AssetType.type, CollectionType.type, LinkableType.type, NodeHolder.node, PublishedStatus.published});
        Mp3Math.defineType(list, "Guide", emptyList, list, emptyList);
    }
}
