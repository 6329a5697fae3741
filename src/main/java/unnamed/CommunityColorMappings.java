package unnamed;

import kotlin.collections.EmptyList;

/**
 * Type reference with a name and three empty lists.
 */
public final class CommunityColorMappings {
    public static final CollectionTypeRef COMMUNITY_COLOR_MAPPING = new CollectionTypeRef("CommunityColorMapping", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
