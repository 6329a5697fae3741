/*
 * Fetches a collection uri from the API using a header cookie and narrows it to
 * RecipeCollectionUri. The response's uri string is parsed as any cooking uri and cast; mismatched
 * kinds are logged.
 */
package com.peltador.cooking.network

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import com.peltador.cooking.common.models.CookingUri
import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.network.models.CollectionUriResponse
import unnamed.CookingApiService
import unnamed.LogUtils

class RESTCollectionUriFetcher(private val api: CookingApiService) {
    /**
     * Any exception from the call or parsing, other than cancellation, becomes null. Callers
     * cannot tell that apart from a missing or mismatched uri.
     */
    suspend fun fetch(headerCookie: String): RecipeCollectionUri? =
        try {
            // A null uri field in the response skips parsing and returns null.
            api.fetchCollectionUri(headerCookie).uri?.let {
                val uri = Uri.parse(it)

                CookingUri.parseAny(uri)?.let {
                    val collectionUri = it as? RecipeCollectionUri
                    // Only a uri that parses but is another kind gets logged; an unparseable one
                    // returns null silently.
                    if (collectionUri == null) {
                        val message =
                            "nyt uri '$uri' is a ${it::class.simpleName} but caller expects a ${RecipeCollectionUri::class.simpleName}"
                        LogUtils.logError(message, message)
                    }
                    collectionUri
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the general catch.
            throw e
        } catch (e: Exception) {
            null
        }
}
