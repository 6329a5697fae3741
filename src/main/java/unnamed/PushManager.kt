package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import com.peltador.cooking.integrations.push.impl.ChannelDef

/** The app's push notifications; as a lifecycle observer it keeps the notification channel and the push subscription in step. */
interface PushManager : DefaultLifecycleObserver {
    /** False while the system blocks all of the app's notifications. */
    fun isNotificationsEnabled(): Boolean

    /** The push subscription's registration token, or null while the app has no subscription. */
    fun registrationToken(): String?

    fun channelFor(channel: ChannelDef): PushChannel

    /** Brings the push subscription in step with [channel]: its tag is added while it may post, removed otherwise. */
    fun saveChannel(channel: PushChannel)

    /** Runs [request], which asks the user for the notification permission; false when it cannot be asked. */
    fun requestPermission(request: () -> Unit): Boolean
}
