/*
 * Sort-order choices for comments, each carrying its string value.
 */
package com.peltador.cooking.features.comments.util

enum class CommentsSortOrder(
    val value: String,
) {
    NewestFirst("newest"),
}
