package unnamed;

import kotlin.collections.EmptyList;

public final class RecipeFeedbackPayloads {
    public static final CollectionTypeRef SUBMIT_FEEDBACK_PAYLOAD;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // Built once when the class loads. All three lists are the shared EmptyList instance.
        SUBMIT_FEEDBACK_PAYLOAD = new CollectionTypeRef("SubmitRecipeRecommendationFeedbackPayload", empty, empty, empty);
    }
}
