/*
 * Stores the user's entitlement names in an EntitlementDatabase and answers whether any requested
 * entitlement is held. The login, session-refresh and store-purchase callbacks each launch a
 * coroutine on scope. That coroutine saves the new set under a fixed key and then reloads every
 * custom provider. Reads come either as one-shot suspend fetches or as flows over three views: all
 * entitlements, linked ones and store ones. Every yes/no check goes through
 * evaluateEntitlementsFor, which runs on defaultDispatcher.
 */
package com.peltador.android.subauth.entitlements

import com.peltador.android.subauth.common.network.response.NYTEntitlement
import com.peltador.android.subauth.entitlements.providers.EntitlementProviderImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.flow.map
import unnamed.CookieProvider
import unnamed.CustomEntitlementProvider
import unnamed.DefaultCookieProvider
import unnamed.DefaultEntitlementDatabase
import unnamed.EntitlementDatabase
import unnamed.EntitlementsManager
import unnamed.LinkListener
import unnamed.Log
import unnamed.PurchaseStoreListener
import unnamed.SessionRefresher

/**
 *
 * The [SubauthEntitlementsManager] exposes functionality around collecting and evaluating the user's entitlements.
 *
 */
class SubauthEntitlementsManager(
    var entitlementDatabase: EntitlementDatabase = DefaultEntitlementDatabase,
    internal var nytCookieProvider: CookieProvider = DefaultCookieProvider,
    private var customEntitlementsProviders: Map<String, CustomEntitlementProvider> = mutableMapOf(),
    internal val defaultEntitlementProvider:EntitlementProviderImpl = EntitlementProviderImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher)
) : EntitlementsManager,
    SessionRefresher.Listener, PurchaseStoreListener, LinkListener {

    /**
     * Returns at once, because the save and the provider reload run later on scope. A read made
     * right after this call can still see the old set.
     */
    override fun onUserLoginEntitlementsUpdated(updatedLinkedEntitlements: Set<String>) {
        // We've got entitlements back after a login of some kind
        scope.launch {
            Log.tag("SUBAUTH").debug("Updating Linked entitlements for user login: $updatedLinkedEntitlements")
            entitlementDatabase.saveEntitlements("SubauthEnt", updatedLinkedEntitlements)
            // Custom providers are reloaded only after the login set has been saved, inside the
            // same coroutine.
            refreshAllEntitlementsFromCustomProviders()
        }
    }

    override fun onSessionRefreshEntitlementsChanged(updatedEntitlements: Set<String>) {
        scope.launch {
            // Both this callback and the login callback write the "SubauthEnt" key.
            entitlementDatabase.saveEntitlements("SubauthEnt", updatedEntitlements)
            refreshAllEntitlementsFromCustomProviders()
        }
    }

    override fun onPurchaseStoreEntitlementsUpdated(
        updatedStoreEntitlements: Set<NYTEntitlement>,
        isInsert: Boolean
    ) {
        scope.launch {
            // Only the name of each store entitlement is kept, so entries that share a name
            // collapse to one.
            val entitlements = updatedStoreEntitlements.map { it.name }.toSet()
            Log.tag("SUBAUTH").debug("Updated Store Entitlements: $entitlements")

            // isInsert picks updateEntitlements instead of saveEntitlements for the
            // "SubauthStoreEnt" key. Both paths then reload the custom providers.
            if (isInsert){
                entitlementDatabase.updateEntitlements("SubauthStoreEnt", entitlements)
            } else {
                entitlementDatabase.saveEntitlements("SubauthStoreEnt", entitlements)
            }
            refreshAllEntitlementsFromCustomProviders()
        }
    }

    /**
     * Runs in the caller's context, unlike the checks below, which switch to ioDispatcher.
     */
    override suspend fun clearEntitlements() {
        entitlementDatabase.clear()
    }

    override fun onStorePurchaseLinkSuccess() {
        scope.launch {
            // Writes the "_TE_" marker under "SubauthEnt" and does not reload the custom
            // providers. isUsingTempEntitlement looks for this marker, and evaluateEntitlementsFor
            // treats it as granting any non-empty request.
            entitlementDatabase.updateEntitlements(
                "SubauthEnt",
                setOf("_TE_"),
                false
            )
        }
    }

    suspend fun fetchEntitlements(): Set<String> =
        entitlementDatabase.getEntitlements()

    suspend fun fetchLinkedEntitlements(): Set<String> =
        entitlementDatabase.getLinkedEntitlements()

    suspend fun fetchStoreEntitlements(): Set<String> =
        entitlementDatabase.getStoreEntitlements()

    fun entitlementsFlow(): Flow<Set<String>> =
        d.n(entitlementDatabase.getEntitlementsFlow())

    fun linkedEntitlementsFlow(): Flow<Set<String>> =
        d.n(entitlementDatabase.getLinkedEntitlementsFlow())

    fun storeEntitlementsFlow(): Flow<Set<String>> =
        d.n(entitlementDatabase.getStoreEntitlementsFlow())

    /**
     * Reads the saved set on ioDispatcher, and the comparison then moves to defaultDispatcher.
     */
    suspend fun isSubscribed(entitlements: List<String>): Boolean =
        withContext(ioDispatcher) {
            evaluateEntitlementsFor(
                entitlements, entitlementDatabase.getEntitlements()
            )
        }

    suspend fun isSubscribedAndLinked(entitlements: List<String>): Boolean =
        withContext(ioDispatcher) {
            evaluateEntitlementsFor(
                entitlements, entitlementDatabase.getLinkedEntitlements()
            )
        }

    /**
     * Each set the flow emits is evaluated again, so the Boolean follows database changes.
     * Repeated equal results are still emitted.
     */
    fun isSubscribedAndLinkedFlow(entitlements: List<String>): Flow<Boolean> =
        linkedEntitlementsFlow().map { evaluateEntitlementsFor(entitlements, it) }

    fun isSubscribedFlow(entitlements: List<String>): Flow<Boolean> =
        entitlementsFlow().map { evaluateEntitlementsFor(entitlements, it) }

    suspend fun isSubscribedViaStorePurchase(entitlements: List<String>): Boolean =
        withContext(ioDispatcher) {
            evaluateEntitlementsFor(entitlements, entitlementDatabase.getStoreEntitlements())
        }

    fun isSubscribedViaStorePurchaseFlow(entitlements: List<String>): Flow<Boolean> =
        storeEntitlementsFlow().map { evaluateEntitlementsFor(entitlements, it) }

    /**
     * Checks only the linked view, ignores any request list and does no dispatcher switch.
     */
    suspend fun isUsingTempEntitlement(): Boolean =
        "_TE_" in entitlementDatabase.getLinkedEntitlements()

    // Any requested entitlement that is saved, or the saved temporary entitlement, grants access
    private suspend fun evaluateEntitlementsFor(
        entitlementsRequested: Collection<String>,
        savedEntitlements: Collection<String>
    ): Boolean = withContext(defaultDispatcher) {
        // An empty request list always gives false, even when "_TE_" is saved. For example,
        // requested [A] with saved {B, _TE_} gives true, requested [A, B] with saved {B} gives
        // true, and requested [] with saved {_TE_} gives false.
        entitlementsRequested.isNotEmpty() && (
                savedEntitlements.any { it in entitlementsRequested } ||
                        savedEntitlements.contains("_TE_")
                )
    }

    suspend fun refreshAllEntitlementsFromCustomProviders() {
        // toList copies the map entries first, and the providers then run one after another. Each
        // result is saved under the provider's name as its key.
        customEntitlementsProviders.toList().forEach { (providerName, customProvider) ->
            try {
                val itemsFromCustomProvider = customProvider.fetchEntitlements()
                entitlementDatabase.saveEntitlements(providerName, itemsFromCustomProvider)
            } catch (exception: Exception) {
                // A failing provider is logged and skipped, so the others still refresh and its
                // stored entry is not touched by this loop.
                Log.tag("SUBAUTH").error(exception, "Error getting custom entitlement for $providerName")
            }
        }
    }

}
