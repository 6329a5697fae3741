/*
 * Declares a shared GraphQL object type named CommunityThreadVisible, built with three empty
 * lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class CommunityThreadVisibility {

   public static final ObjectType COMMUNITY_THREAD_VISIBLE = new ObjectType("CommunityThreadVisible", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
