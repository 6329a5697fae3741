package com.peltador.cooking.integrations.push.impl

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.peltador.android.internal.pushmessaging.StandInPushSubscriptionService
import com.peltador.android.internal.pushmessaging.model.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationsHelper
import unnamed.PushPreferences

/** Once created, the push manager makes the notification channel and keeps the subscription's channel tag in step with it. */
@RunWith(RobolectricTestRunner::class)
class RealPushManagerTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the manager and the tests: its subscriptions flow is both the input and the
     * observed result.
     */
    private val service = StandInPushSubscriptionService()
    private val notifications = application.getSystemService(NotificationManager::class.java)!!

    private fun create(): RealPushManager {
        // WorkManager can be initialized only once per process, so a later test reuses the
        // instance that already exists.
        if (!WorkManager.isInitialized()) WorkManager.initialize(application, Configuration.Builder().build())
        val manager = RealPushManager(
            application,
            NotificationsHelper(application),
            service,
            PushPreferences(PreferenceManager.getDefaultSharedPreferences(application)),
            WorkManager.getInstance(application),
            CoroutineScope(Dispatchers.Unconfined),
        )
        manager.onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        })
        // Runs what the creation queued on the main looper, so the channel and tag checks see its
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        return manager
    }

    private fun subscription(vararg tags: String) = Subscription("token-1", setOf(*tags), 42, "1.0", true)

    @Test
    fun theChannelIsCreatedAndItsTagAddedOnceThereIsASubscription() {
        create()
        val channel = notifications.getNotificationChannel("cooking_inspiration")
        assertNotNull(channel)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
        // No subscription exists yet, and orEmpty treats a null value as having no tags.
        assertEquals(emptySet<String>(), service.subscriptions.value?.tags.orEmpty())

        service.subscriptions.value = subscription("other")
        shadowOf(Looper.getMainLooper()).idle()

        // The manager adds the channel's tag to the new subscription and keeps the tag it already
        // had.
        assertEquals(setOf("other", "cooking_inspiration"), service.subscriptions.value!!.tags)
    }

    @Test
    fun aBlockedChannelTakesItsTagOutOfTheSubscription() {
        // IMPORTANCE_NONE creates the channel as blocked before the manager exists.
        notifications.createNotificationChannel(NotificationChannel("cooking_inspiration", "Cooking inspiration", NotificationManager.IMPORTANCE_NONE))
        service.subscriptions.value = subscription("other", "cooking_inspiration")
        create()

        // The subscription is set before create, so creation alone removes the tag.
        assertEquals(setOf("other"), service.subscriptions.value!!.tags)
    }
}
