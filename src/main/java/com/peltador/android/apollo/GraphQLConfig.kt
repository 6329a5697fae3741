/*
 * Bundles the GraphQL endpoint URL with a stream of analytics tracking IDs.
 */
package com.peltador.android.apollo

import io.reactivex.Observable

data class GraphQLConfig(val url: String, val analyticsTrackingId: Observable<String>)
