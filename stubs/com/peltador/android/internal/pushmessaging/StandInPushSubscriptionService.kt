// Stand-in for the push-messaging subscription service (messaging-sub API), which this machine does not serve.
// The service registers a device under its Firebase token: the stand-in starts with no subscription and subscribes
// (no tags yet) once the token provider holds a token (FCMService hands each new token to it; this machine has no
// Firebase to fetch one), keeping the tags when a later token replaces it. Tag changes update the subscription in
// place and are published.
package com.peltador.android.internal.pushmessaging

import com.peltador.android.internal.pushmessaging.model.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.PushSubscriptionService

class StandInPushSubscriptionService(
    tokens: Flow<String?> = emptyFlow(),
    scope: CoroutineScope? = null,
) : PushSubscriptionService {
    override val subscriptions = MutableStateFlow<Subscription?>(null)

    init {
        scope?.launch {
            tokens.filterNotNull().collect { token ->
                subscriptions.value = subscriptions.value?.copy(token = token) ?: Subscription(token, emptySet(), 0, "", true)
            }
        }
    }

    override suspend fun addTagsToSubscription(tags: Set<String>): Subscription? = update { it + tags }

    override suspend fun deleteTagsFromSubscription(tags: Set<String>): Subscription? = update { it - tags }

    private fun update(change: (Set<String>) -> Set<String>): Subscription? {
        val subscription = subscriptions.value ?: return null
        return subscription.copy(tags = change(subscription.tags)).also { subscriptions.value = it }
    }
}
