/*
 * Apollo helpers: await turns a response's exception into a thrown one, and isOpenStatus treats
 * only ON_PUBLIC as open.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.peltador.android.comments.data.type.CommentStatus

suspend fun <D : Operation.Data> ApolloCall<D>.await(): ApolloResponse<D> {
    val response = execute()
    // GraphQL errors that come without an exception still return normally.
    response.exception?.let { throw it }
    return response
}

fun CommentStatus.isOpenStatus(): Boolean =
    this == CommentStatus.ON_PUBLIC
