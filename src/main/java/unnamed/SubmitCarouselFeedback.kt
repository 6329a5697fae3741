/*
 * Holds a typename with an optional feedback token and verdict.
 */
package unnamed

import com.peltador.cooking.schema.type.FeedbackVerdict

public data class SubmitCarouselFeedback(
  public val __typename: String,
  public val feedbackToken: String?,
  public val verdict: FeedbackVerdict?,
)
