/*
 * Answers cooking-subscription questions for one product id list by delegating to the client held
 * in subauthHolder, either through suspending lookups or from cached fields. Construction starts
 * four collectors in applicationScope. Each copies the latest distinct value of one client flow
 * into a @Volatile field, so synchronous readers get it without suspending. Until a flow emits,
 * its flag reads false, and cachedEntitlements reads null.
 */
package com.peltador.cooking.integrations.subauth

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ErrorReporter
import unnamed.SubauthEntitlementClient
import unnamed.SubauthHolder

class SubauthEntitlementClientImpl(
    private val subauthHolder: SubauthHolder,
    applicationScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher,
) : SubauthEntitlementClient {
    companion object {
        /**
         * The single product id list passed to every client call, so every query here is scoped to
         * it.
         */
        private val cookingProductIds = listOf("CKG")
    }

    // Both lookups always run before the result is combined.
    override suspend fun hasUnlinkedSubscription(): Boolean {
        val hasCooking = hasCookingSubscription()
        val hasLinked = hasLinkedCookingSubscription()
        // Only true when the first lookup is true and the second is false: true and false gives
        // true, while true and true gives false.
        return hasCooking && !hasLinked
    }

    /**
     * The client is read from the holder on every call rather than captured at construction.
     */
    override suspend fun hasLinkedCookingSubscription() =
        subauthHolder.subauthClient.q(cookingProductIds)

    override suspend fun hasCookingSubscription(): Boolean =
        subauthHolder.subauthClient.t(cookingProductIds)

    override suspend fun hasCookingSubscriptionFromStore(): Boolean =
        subauthHolder.subauthClient.p(cookingProductIds)

    override fun observeEntitlements(): Flow<Set<String>> =
        subauthHolder.subauthClient.n()

    /**
     * Each access builds the flow anew; the init block reads it only once.
     */
    val entitlements: Flow<Set<String>>
        get() = subauthHolder.subauthClient.m()

    // region entitlement caches of the latest updates from observable flows

    @Volatile
    override var cacheIsSubscribedForCooking = false
        /**
         * Only the init collectors write these fields; callers elsewhere can only read them.
         */
        private set

    @Volatile
    override var cacheIsSubscribedForCookingAndLinked = false
        private set

    @Volatile
    override var cacheIsSubscribedForCookingViaStorePurchase = false
        private set

    /**
     * Null means no entitlements emission has arrived yet, which is different from an empty set.
     */
    @Volatile
    override var cachedEntitlements: Set<String>? = null
        private set

    val cookingSubscription: Flow<Boolean>
        get() = subauthHolder.subauthClient.s(cookingProductIds)
    val cookingAndLinkedSubscription: Flow<Boolean>
        get() = subauthHolder.subauthClient.r(cookingProductIds)
    val storePurchaseSubscription: Flow<Boolean>
        get() = subauthHolder.subauthClient.u(cookingProductIds)

    /**
     * flowOn moves the upstream work, including the field writes, onto ioDispatcher. The catch
     * placed after it handles any failure above it. After it reports, that flow completes, so its
     * field keeps the last value seen. distinctUntilChanged skips writes of equal values. The Jobs
     * from launchIn are not kept, so the collectors run until applicationScope is cancelled.
     */
    init {
        // On init, we create watcher flows that cache the latest entitlements
        // and the latest cooking subscription states

        // entitlements
        entitlements
            .distinctUntilChanged()
            .onEach { cachedEntitlements = it }
            .flowOn(ioDispatcher)
            .catch { e ->
                ErrorReporter.reportException(
                    e,
                    "Unable to update cachedEntitlements based on entitlements flow",
                )
            }
            .launchIn(applicationScope)

        // is cooking subscribed
        cookingSubscription
            .distinctUntilChanged()
            .onEach { cacheIsSubscribedForCooking = it }
            .flowOn(ioDispatcher)
            .catch { e ->
                ErrorReporter.reportException(
                    e,
                    "Unable to update cacheIsSubscribedForCooking",
                )
            }
            .launchIn(applicationScope)

        // is cooking AND linked subscribed
        cookingAndLinkedSubscription
            .distinctUntilChanged()
            .onEach { cacheIsSubscribedForCookingAndLinked = it }
            .flowOn(ioDispatcher)
            .catch { e ->
                ErrorReporter.reportException(
                    e,
                    "Unable to update cacheIsSubscribedForCookingAndLinked",
                )
            }
            .launchIn(applicationScope)

        // is cooking subscribed via store purchase
        storePurchaseSubscription
            .distinctUntilChanged()
            .onEach { cacheIsSubscribedForCookingViaStorePurchase = it }
            .flowOn(ioDispatcher)
            .catch { e ->
                ErrorReporter.reportException(
                    e,
                    "Unable to update cacheIsSubscribedForCookingViaStorePurchase",
                )
            }
            .launchIn(applicationScope)
    }

    //endregion
}
