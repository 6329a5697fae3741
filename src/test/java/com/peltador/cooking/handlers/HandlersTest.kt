/*
 * Calls the app's platform entry points under Robolectric the way the system would: the messaging
 * service gets tokens and messages, broadcasts go out through the application context, and the
 * shared key-value provider is queried through the content resolver. A local server rule answers
 * analytics posts and serves a notification image. Most checks poll with waitUntil or waitFor.
 * Several tests idle or advance the main looper so that queued work and delayed flushes run. Two
 * tests replace WorkManager's instance with one bound to the current test application.
 */
package com.peltador.cooking.handlers

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.android.eventtracker.devsettings.EventTrackerDevSettingsFactory
import com.peltador.android.internal.pushmessaging.fcmprovider.FCMService
import com.peltador.cooking.features.share.sharing.usecase.message.ShareChosenReceiver
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.RECIPE_LINK
import com.peltador.cooking.testing.app
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.waitFor
import com.peltador.cooking.testing.waitUntil
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsEvent
import unnamed.InstallReporter
import unnamed.PurrDirective
import unnamed.PushAnalytics
import unnamed.PushAnalyticsInitializer
import unnamed.PushMessageEmitter
import unnamed.ShareMessageUseCase

/** What Android hands the app's manifest handlers reaches the app: push tokens and messages, broadcasts, provider calls. */
@RunWith(RobolectricTestRunner::class)
class HandlersTest {
    /**
     * Answers /track with an empty response and /images/dish.png with an 8×8 PNG encoded on the
     * spot; every other path yields null.
     */
    @get:Rule
    val server = AppServer { request ->
        if (request.path == "/track") MockResponse()
        else if (request.path != "/images/dish.png") null
        else MockResponse().setBody(Buffer().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it.outputStream()) })
    }

    /**
     * Builds and creates the messaging service through Robolectric, so each test calls its
     * callbacks on a created service.
     */
    private fun fcmService() = Robolectric.buildService(FCMService::class.java).create().get()

    // Robolectric starts no process lifecycle: a created owner stands in for the process the push manager follows.
    private fun createdPushManager() = container().apiModel.get().apply {
        onCreate(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        })
    }

    @Test
    fun aNewPushTokenSubscribesThePushManager() {
        val pushManager = createdPushManager()

        fcmService().onNewToken("token-1")

        // The check repeats until the manager has registered token-1, and on failure the lambda
        // reports the token the manager actually holds.
        waitUntil({ "not subscribed: ${pushManager.registrationToken()}" }) { pushManager.registrationToken() == "token-1" }
    }

    @Test
    fun aPushMessageIsHandedOnWithItsData() {
        // Started undispatched, the coroutine runs up to first() at once and is already collecting
        // when the service is called. Started later, it could miss a message that the flow does
        // not replay.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val message = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { PushMessageEmitter.messages.first() }

        fcmService().onMessageReceived(RemoteMessage.Builder("cooking@fcm.googleapis.com").addData("campaignId", "c-7").build())

        assertEquals(mapOf("campaignId" to "c-7"), runBlocking { message.await() }.data)
    }

    @Test
    fun aRecipePushMessageIsPostedAsANotificationWithItsImage() {
        // Android names the app's process after its package where the manifest names none; Robolectric leaves the name
        // unset, and WorkManager then takes the process for a secondary one and runs no work. Robolectric also makes an
        // application for each test, while WorkManager keeps the one it was first set up with: this one gets its own for a while.
        app.applicationInfo.processName = app.packageName
        // Kept so the finally block can put back the instance that other tests started with.
        val previous = WorkManagerImpl.getInstance()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        try {
            online()
            createdPushManager()
            // Runs the tasks queued on the main looper, including anything the manager's creation
            // posted, before the message arrives.
            shadowOf(Looper.getMainLooper()).idle()
            // richContentUrl names the image route that the server rule answers; title and
            // alertTitle are expected back as the notification's title and text.
            val data = mapOf(
                "messageId" to "7", "campaignId" to "c-7", "productId" to "1", "alertId" to "2", "source" to "cooking",
                "unixPubDate" to "1700000000", "pubDate" to "2023-11-14", "tag" to "recipe", "uri" to "nyt://recipe/42",
                "link" to RECIPE_LINK, "title" to "Tomato Soup", "richContentUrl" to "http://localhost:8080/images/dish.png",
                "alertTitle" to "Tonight's dinner",
            )

            fcmService().onMessageReceived(RemoteMessage.Builder("cooking@fcm.googleapis.com").setData(data).build())

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // singleOrNull stays null until exactly one notification is posted, so more than one
            // also keeps the wait from succeeding.
            val posted = waitFor { notifications.allNotifications.singleOrNull() }
            // android.title and android.text are the platform's extra keys for a notification's
            // title and text.
            assertEquals("Tomato Soup" to "Tonight's dinner", posted.extras.getString("android.title") to posted.extras.getString("android.text"))
        } finally {
            WorkManagerImpl.setDelegate(previous)
        }
    }

    @Test
    fun aPushMessagesDeliveryIsStoredAndFlushedToTheEventGate() {
        app.applicationInfo.processName = app.packageName
        // A WorkManager of the test's application, on the main looper's clock, which the test lets pass.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).setClock { SystemClock.uptimeMillis() }.build()))
        // The application configured push analytics with the WorkManager it had at its start; it takes the test's.
        val configured = PushAnalyticsInitializer.analytics!!.config
        PushAnalyticsInitializer.analytics = null
        PushAnalytics.configure(app, configured)
        online()
        val service = fcmService()
        service.onNewToken("token-1")
        // The delivery event is expected to carry the token held here, so the message is sent only
        // after token-1 is stored.
        waitUntil { container().fcmTokenStringProvider.get().holder.getToken() == "token-1" }

        // Firebase calls the service on a thread of its own.
        thread { service.onMessageReceived(RemoteMessage.Builder("cooking@fcm.googleapis.com").addData("campaignId", "c-7").build()) }.join()
        // The failure message lists up to nine stored items and the state of the unique flush
        // work, so a timeout shows whether the event was stored, scheduled or never sent.
        val delivery = waitFor({ "stored ${runBlocking { PushAnalyticsInitializer.analytics!!.store.dao.fetchItems(9) }}, flush ${WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-analytics-flush").get()}" }) {
            // The flush waits 30 s for more events.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Each poll advances the clock by one second, so about thirty polls pass the flush
            // wait. Each body is cloned because reading an okio buffer consumes it, and later
            // polls reread the same recorded requests. The events of every /track post are
            // flattened, and exactly one delivery event must be among them.
            server.requestsTo("/track").flatMap { request ->
                JSONObject(request.body.clone().readUtf8()).getJSONArray("events").let { events -> (0 until events.length()).map { events.getJSONObject(it) } }
            }.singleOrNull { it.getJSONObject("eg_metadata").getString("event_type") == "push_notification_delivery" }
        }.getJSONObject("event_data")
        // campaignId comes from the message data, and pushToken from the token given to the
        // service earlier.
        assertEquals("c-7" to "token-1", delivery.getString("campaignId") to delivery.getString("pushToken"))
    }

    @Test
    fun theInstallReferrerBroadcastReachesTheInstallReporters() {
        // Guarded on both sides because the reporter may be called on a thread other than the one
        // that polls.
        val received = mutableListOf<String?>()
        val analytics = container().analyticsManager.get()
        // Only onInstallReceived does anything: it records each referrer extra, so the list shows
        // how many deliveries arrived.
        analytics.addProcessor(object : AnalyticsProcessor, InstallReporter {
            override val priority = 3
            override val name = "install reporter"
            override fun start() {}
            override fun setStopped(stopped: Boolean) {}
            override fun trackEvent(event: AnalyticsEvent) {}
            override fun onInstallReceived(context: Context, intent: Intent) {
                synchronized(received) { received += intent.getStringExtra("referrer") }
            }
        })
        analytics.setDirective(PurrDirective(3))

        // setPackage limits the broadcast to the app's own receivers, and idling the main looper
        // then delivers it.
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", "utm_source=ad"))
        shadowOf(Looper.getMainLooper()).idle()

        // The list must match exactly, so a second delivery of the same referrer fails the check
        // just as no delivery would.
        waitUntil({ "received $received" }) { synchronized(received) { received == listOf("utm_source=ad") } }
    }

    @Test
    fun theMessagingAppPickedInTheChooserIsOpenedDirectlyOnTheNextShare() {
        // Two messaging packages answer plain-text sends, so the first share has more than one
        // candidate and is expected to go through the chooser.
        for (messenger in listOf("com.whatsapp", "com.google.android.apps.messaging")) {
            shadowOf(app.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_SEND).setType("text/plain"),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = messenger; name = "$messenger.Share"; applicationInfo = ApplicationInfo().apply { packageName = messenger } } },
            )
        }
        ShareMessageUseCase(app).shareMessage("https://cooking.peltador.com/recipes/1-soup")
        // nextStartedActivity removes the intent it returns, so the later read sees only the
        // second share's intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)

        // The chooser reports the app picked to the receiver its intent sender names.
        app.sendBroadcast(Intent(app, ShareChosenReceiver::class.java).putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.Share")))
        shadowOf(Looper.getMainLooper()).idle()
        ShareMessageUseCase(app).shareMessage("https://cooking.peltador.com/recipes/2-stew")

        val next = shadowOf(app).nextStartedActivity
        // The second share is expected to target the picked package directly and to carry the new
        // link as its text.
        assertEquals("com.whatsapp" to "https://cooking.peltador.com/recipes/2-stew", next.`package` to next.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theSharedKeyValueProviderKeepsTheSessionLengthOverrideAndListsIt() {
        // The override is written as the string 90 and read back as the Long 90.
        runBlocking { EventTrackerDevSettingsFactory.writeSharedSessionLength(app, "90") }

        assertEquals(90L, EventTrackerDevSettingsFactory.readSessionLengthOverride(app))
        // Polls until the provider returns a cursor, passing et2.devsettings as the selection. The
        // use block then closes the cursor after the first row's key and value columns are read.
        val rows = waitFor { app.contentResolver.query(Uri.parse("content://com.peltador.cooking.sharedkv/kv"), null, "et2.devsettings", null, null) }
        rows.use {
            it.moveToFirst()
            assertEquals("session_length=90", it.getString(it.getColumnIndexOrThrow("key")) + "=" + it.getString(it.getColumnIndexOrThrow("value")))
        }
    }
}
