/*
 * Suspends while collecting tag metadata, passing upstream errors to a handler and each value to a
 * collector.
 */
package com.peltador.android.internal.pushmessaging.subscription

import kotlinx.coroutines.flow.catch

internal suspend fun SubscriptionManagerImpl.observeUpdates3() {
    tagManager
        .getTagMetadata()
        .catch(ObserveUpdatesHandler(3))
        .collect(ObserveUpdatesCollector(this))
}
