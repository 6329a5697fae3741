/*
 * Holds one static Apollo ObjectType named CuratedAssetComment, built once from three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CuratedAssetComments
{
    public static final ObjectType CURATED_ASSET_COMMENT;
    
    static {
        final EmptyList empty = EmptyList.INSTANCE;
        CURATED_ASSET_COMMENT = new ObjectType("CuratedAssetComment", empty, empty, empty);
    }
}
