package unnamed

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
import com.peltador.cooking.integrations.push.impl.RealPushManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch pad's push prompt comes next while notifications are off or the inspiration channel is blocked. */
@RunWith(RobolectricTestRunner::class)
class NotificationPromptViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val service = StandInPushSubscriptionService()
    private val notifications = application.getSystemService(NotificationManager::class.java)!!

    private fun prompt(): NotificationPromptViewModel {
        if (!WorkManager.isInitialized()) WorkManager.initialize(application, Configuration.Builder().build())
        val manager = RealPushManager(
            application, NotificationsHelper(application), service,
            PushPreferences(PreferenceManager.getDefaultSharedPreferences(application)),
            WorkManager.getInstance(application), CoroutineScope(Dispatchers.Unconfined),
        )
        manager.onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // As the container builds it (binding 994).
        return NotificationPromptViewModel(manager, application.packageName)
    }

    @Test
    fun thePromptIsDueOnlyWhileNotificationsOrTheChannelAreOff() {
        service.subscriptions.value = Subscription("token-1", setOf("cooking_inspiration"), 42, "1.0", true)
        val prompt = prompt()
        assertFalse(prompt.hasNextUpsell())

        shadowOf(notifications).setNotificationsEnabled(false)
        assertTrue(prompt.hasNextUpsell())

        shadowOf(notifications).setNotificationsEnabled(true)
        notifications.deleteNotificationChannel("cooking_inspiration")
        notifications.createNotificationChannel(NotificationChannel("cooking_inspiration", "Cooking inspiration", NotificationManager.IMPORTANCE_NONE))
        assertTrue(prompt.hasNextUpsell())
    }
}
