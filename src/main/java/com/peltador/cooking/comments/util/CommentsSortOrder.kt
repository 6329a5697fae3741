/*
 * Pairs each comment sort order with the string value it carries.
 */
package com.peltador.cooking.comments.util

enum class CommentsSortOrder(val value: String) {
    NewestFirst("newest"),
    OldestFirst("oldest")
}
