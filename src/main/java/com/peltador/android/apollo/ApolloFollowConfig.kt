/*
 * Holds a fixed cap of fifty items per request.
 */
package com.peltador.android.apollo

@Suppress("unused")
object ApolloFollowConfig {
    const val MAX_ITEMS_PER_REQUEST = 50
}
