package com.peltador.android.comments.data.type

/**
 * Whether an asset takes comments, as the community GraphQL API reports it.
 */
enum class CommentStatus {
    ON_PUBLIC,
    AUTHOR_CLOSED,
}
