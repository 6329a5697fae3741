// Stand-in for the push-messaging subscription service (messaging-sub API), which this machine does not serve.
// Registering the device needs that service and a Firebase token, so the stand-in starts with no subscription;
// once one is set (only a test's own call sets it), tag changes update it in place and are published.
package com.peltador.android.internal.pushmessaging

import com.peltador.android.internal.pushmessaging.model.Subscription
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PushSubscriptionService

class StandInPushSubscriptionService : PushSubscriptionService {
    override val subscriptions = MutableStateFlow<Subscription?>(null)

    override suspend fun addTagsToSubscription(tags: Set<String>): Subscription? = update { it + tags }

    override suspend fun deleteTagsFromSubscription(tags: Set<String>): Subscription? = update { it - tags }

    private fun update(change: (Set<String>) -> Set<String>): Subscription? {
        val subscription = subscriptions.value ?: return null
        return subscription.copy(tags = change(subscription.tags)).also { subscriptions.value = it }
    }
}
