package unnamed

import com.peltador.android.internal.pushmessaging.model.Subscription
import kotlinx.coroutines.flow.Flow

/** The device's push subscription on the messaging service, and the tags (channels) it is subscribed to. */
interface PushSubscriptionService {
    /** The current subscription; null while the device has none. */
    val subscriptions: Flow<Subscription?>

    /** Adds [tags] to the subscription; answers the updated subscription, or null without one. */
    suspend fun addTagsToSubscription(tags: Set<String>): Subscription?

    /** Removes [tags] from the subscription; answers the updated subscription, or null without one. */
    suspend fun deleteTagsFromSubscription(tags: Set<String>): Subscription?
}
