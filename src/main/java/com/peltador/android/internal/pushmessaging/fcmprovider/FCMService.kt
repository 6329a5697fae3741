package com.peltador.android.internal.pushmessaging.fcmprovider

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.AppDispatchers
import unnamed.AppLogger
import unnamed.ComposerUtils
import unnamed.FcmProviderComponent
import unnamed.FcmTokenProvider
import unnamed.FcmTokenProviderImpl
import unnamed.Provider3
import unnamed.PushMessage
import unnamed.PushMessageEmitter
import unnamed.createJob
import unnamed.createScope
import unnamed.launchCoroutine
import unnamed.scheduleAnalyticsFlush

class FCMService : FirebaseMessagingService() {
    lateinit var fcmTokenProvider: FcmTokenProvider

    private val job = createJob()
    private val scope = createScope(
        AppDispatchers.background.plus(job)
    )

    override fun onCreate() {
        super.onCreate()

        val component: FcmProviderComponent = ComposerUtils.fcmProviderComponent
        // Set here in onCreate, so onNewToken depends on this having run before its coroutine
        // reads the field.
        fcmTokenProvider = (component.provider as Provider3).get()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the job that scope carries, so an emission still pending when the service is
        // destroyed is dropped.
        job.cancel(null)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Best-effort analytics capture: a failure is logged and the message is still forwarded.
        runCatching { message.data.scheduleAnalyticsFlush { this } }
            .onFailure {
                AppLogger.tag("PushAnalytics")
                AppLogger.error(it, "push-analytics capture failed; continuing")
            }

        // Emitted on the background scope, so onMessageReceived returns before collectors see the
        // message. Title and body are null for data-only messages.
        scope.launchCoroutine {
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
        scope.launchCoroutine {
            (fcmTokenProvider as FcmTokenProviderImpl).tokenFlow.value.emit(token)
        }
    }

    companion object {
        const val version = 0
    }
}
