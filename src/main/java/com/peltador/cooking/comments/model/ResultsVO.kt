/*
 * Wraps a list of CommentVO values read from a JSON "comments" field.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultsVO(
    val comments: List<CommentVO>
)
