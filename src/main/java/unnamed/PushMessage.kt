package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A push message as FCMService hands it on: the notification's title and body (null for data-only messages) and its data. */
data class PushMessage(val title: String?, val body: String?, val data: Map<String, String>)

/** The push messages FCMService receives, for whoever collects them (the push manager). */
object PushMessageEmitter {
    val messages = MutableSharedFlow<PushMessage>()
}
