/*
 * Maps a comment summary to the count returned by its totalCommentsFound method.
 */
package com.peltador.cooking.presenters

import com.peltador.cooking.comments.model.CommentSummary

import unnamed.Mapper

internal object ExtractCommentCount : Mapper<CommentSummary, Int> {
    override fun apply(it: CommentSummary): Int = it.totalCommentsFound()
}
