/*
 * Bridges Firebase Cloud Messaging callbacks into the app: each received message becomes a
 * PushMessage emitted on PushMessageEmitter.messages, and each new token is emitted on
 * fcmTokenProvider.tokenState. onCreate must run first, since it resolves fcmTokenProvider from
 * the Hilt entry point that both callbacks use. Emissions run on a Default-dispatcher scope whose
 * Job onDestroy cancels, so work still pending then is cancelled.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.FcmTokenProvider
import unnamed.PushMessage
import unnamed.Logger
import unnamed.PushMessageEmitter
import unnamed.scheduleAnalyticsFlush

class FCMService : FirebaseMessagingService() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var fcmTokenProvider: FcmTokenProvider

    private val job = Job()
    private val scope = CoroutineScope(
        Dispatchers.Default.plus(job)
    )

    override fun onCreate() {
        super.onCreate()

        val component = EntryPoints.get(applicationContext, CookingEntryPoint::class.java) as DependencyContainer
        fcmTokenProvider = component.fcmTokenStringProvider.get().holder
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels every coroutine launched on scope, including emits still suspended.
        job.cancel(null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Best-effort analytics capture: a failure is logged and the message is still forwarded.
        runCatching { message.data.scheduleAnalyticsFlush { fcmTokenProvider.getToken() } }
            .onFailure {
                Logger.error(it, "push-analytics capture failed; continuing")
            }

        // Launching lets onMessageReceived return without waiting on an emit that may suspend.
        scope.launch {
            PushMessageEmitter.messages.emit(
                PushMessage(
                    title = message.notification?.title,
                    body = message.notification?.body,
                    data = message.data
                )
            )
        }
    }

    override fun onNewToken(token: String) {
        scope.launch {
            fcmTokenProvider.tokenState.emit(token)
        }
    }

    companion object {
        const val version = 0
    }
}
