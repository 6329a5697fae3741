/*
 * Wraps a failed user-details request as a runtime exception with an optional Apollo cause and a
 * connectivity flag.
 */
package com.peltador.android.subauth.core.auth.network

import com.apollographql.apollo.exception.ApolloException

class UserDetailsException(
    override val message: String,
    override val cause: ApolloException? = null,
    private val connectivityError: Boolean = false
) : RuntimeException(message, cause)
{
    val isNetworkConnectivityError: Boolean get() = connectivityError

    val userFacingMessage: String? = null
}
