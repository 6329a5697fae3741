/*
 * Holds the Apollo ObjectType for the SubmitRecipeRecommendationFeedbackPayload GraphQL type,
 * built once with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class RecipeFeedbackPayloads {
    public static final ObjectType SUBMIT_FEEDBACK_PAYLOAD;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        SUBMIT_FEEDBACK_PAYLOAD = new ObjectType("SubmitRecipeRecommendationFeedbackPayload", empty, empty, empty);
    }
}
