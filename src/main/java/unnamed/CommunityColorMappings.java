/*
 * Holds one shared GraphQL object type descriptor named CommunityColorMapping, with all three of
 * its lists empty.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class CommunityColorMappings {
    public static final ObjectType COMMUNITY_COLOR_MAPPING = new ObjectType("CommunityColorMapping", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
