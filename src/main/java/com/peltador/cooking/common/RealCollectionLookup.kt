/*
 * Resolves a collection id to a URI by calling getOrUpdate on the config cache with a block that
 * starts the remote lookup as a Deferred in the injected scope.
 */
package com.peltador.cooking.common

import com.peltador.cooking.common.models.RecipeCollectionUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.CollectionLookup
import unnamed.FranchiseConfig
import unnamed.Lookup

internal class RealCollectionLookup(
    private val uriCache: FranchiseConfig,
    private val remoteLookup: Lookup,
    private val scope: CoroutineScope
) : CollectionLookup {

    /**
     * Built once per instance, so every lookup reuses the same lambda and scope.
     */
    private val fetcher = createFetcher()

    override suspend fun lookup(collectionId: String): RecipeCollectionUri? {
        // The fetcher runs only if getOrUpdate invokes the block, and a null result passes
        // straight through.
        return uriCache.getOrUpdate(collectionId) { fetcher(collectionId) }
    }

    // Starts the remote lookup for a collection id in the shared scope
    private fun createFetcher(): (String) -> Deferred<RecipeCollectionUri?> = { collectionId ->
        scope.async { remoteLookup.resolveComparable(collectionId) }
    }
}
