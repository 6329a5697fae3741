package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonClass

/**
 * Comment counts of one article, as the community request handler's GetCommentSummary returns them.
 */
@JsonClass(generateAdapter = true)
data class CommentSummary(
    val totalCommentsFound: Int,
    val totalRecommendationsFound: Int
)
