package unnamed;

import kotlin.collections.EmptyList;

public abstract class CommunityCommentRecommendationHolder {
    /**
     * A shared, fixed descriptor named CommunityCommentRecommendation, holding three empty lists.
     */
    public static final CommunityThreadData communityCommentRecommendation = new CommunityThreadData("CommunityCommentRecommendation", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
}
