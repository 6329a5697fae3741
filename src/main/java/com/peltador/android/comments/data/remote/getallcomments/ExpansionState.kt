package com.peltador.android.comments.data.remote.getallcomments

/**
 * How a comment's replies show: not yet decided, folded, opened by the reader, or opened because
 * the comment lies on the path to a requested comment.
 */
enum class ExpansionState {
    NONE,
    COLLAPSED,
    EXPANDED,
    EXPANDED_BY_DEFAULT,
}
