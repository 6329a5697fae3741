/*
 * Keeps one shared Apollo ObjectType named CommunityCommentRecommendation, built from that name
 * and three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public abstract class CommunityCommentRecommendationHolder {
    public static final ObjectType communityCommentRecommendation = new ObjectType("CommunityCommentRecommendation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
