/*
 * Feedback submission result: type name with an optional token and verdict.
 */
package unnamed

import com.peltador.cooking.schema.type.FeedbackVerdict

public data class SubmitRecipeRecommendationFeedback(
  public val __typename: String,
  public val feedbackToken: String?,
  public val verdict: FeedbackVerdict?,
)
