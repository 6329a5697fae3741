package unnamed;

import kotlin.collections.EmptyList;

public final class CuratedAssetComments
{
    public static final CollectionTypeRef CURATED_ASSET_COMMENT;
    
    static {
        // The same empty list is passed for all three list arguments.
        final EmptyList empty = EmptyList.a;
        CURATED_ASSET_COMMENT = new CollectionTypeRef("CuratedAssetComment", empty, empty, empty);
    }
}
