package com.peltador.cooking.common

import com.peltador.cooking.common.models.RecipeCollectionUri
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import unnamed.logException
import unnamed.Logger

/*
 This is an ephemeral, in-memory cache of collection URIs,
 keyed by collection id.
 */
class InMemoryCollectionUriCache {
    private val cache: ConcurrentHashMap<String, Deferred<RecipeCollectionUri?>> = ConcurrentHashMap()

    suspend fun getOrUpdate(
        collectionId: String,
        query: (String) -> Deferred<RecipeCollectionUri?>
    ): RecipeCollectionUri? =
        try {
            // The Deferred is stored before awaiting, so concurrent callers for one id share a
            // single query.
            cache.computeIfAbsent(collectionId) { query(collectionId) }.await()
        } catch (e: Exception) {
            // A failed or cancelled query is dropped so a later call can query again.
            cache[collectionId]?.let { failed -> if (failed.isCancelled) cache.remove(collectionId, failed) }
            // Cancellation is not logged but still yields null.
            if (e !is CancellationException) {
                logException(e)
            }
            null
        }

    fun cacheUri(collectionId: String, uri: RecipeCollectionUri) {
        val source = CompletableDeferred<RecipeCollectionUri?>()

        // we want to preserve the originally cached value (if it exists)
        source.complete(uri)

        // putIfAbsent keeps any existing entry, including a pending query, and logs only when this
        // value is stored.
        if(cache.putIfAbsent(collectionId, source) == null) {
            val message = "caching $uri for $collectionId"
            Logger.warn(message)
        }
    }
}
