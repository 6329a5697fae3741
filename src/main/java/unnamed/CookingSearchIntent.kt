/*
 * Holds one cooking search intent: nullable carousels and fan-out queries, a feedback token, a
 * recommendation flag and analytics.
 */
package unnamed

public data class CookingSearchIntent(
  public val __typename: String,
  public val carousels: kotlin.collections.List<Carousel?>?,
  public val carouselFeedbackToken: String?,
  public val fanOutQueries: kotlin.collections.List<FanOutQuery?>?,
  public val shouldShowRecommendation: Boolean,
  public val analytics: SearchIntentAnalytics,
)
