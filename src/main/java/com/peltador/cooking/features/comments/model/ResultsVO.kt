package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonClass

/**
 * The "results" object of a comment list answer.
 */
@JsonClass(generateAdapter = true)
data class ResultsVO(
    val comments: List<CommentVO>
)
