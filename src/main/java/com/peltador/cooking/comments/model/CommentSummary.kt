/*
 * Holds the two counts read from a comment summary JSON object.
 */
package com.peltador.cooking.comments.model

import unnamed.JsonModel

@JsonModel(generateAdapter = true)
data class CommentSummary(
    val totalCommentsFound: Int,
    val totalRecommendationsFound: Int
)
