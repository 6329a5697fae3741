package unnamed

/** A comment's recommendation count after the reader's recommendation changed, and whether the reader now recommends it. */
data class RecommendationStats(val recommendedCount: Int, val commentId: Long, val isRecommended: Boolean)
