/*
 * Logs a subscriber in through the start runner, opens a recipe link and types a note. It then
 * gives the active network empty capabilities and calls onLost on every registered network
 * callback. After sleeping past the observer's debounce, it taps Post and expects the offline
 * message.
 */
package com.peltador.cooking.features.comments

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.StartRunner
import com.peltador.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Started as the start runner starts it, against the stand-in: the comment editor says so when the connection drops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NewCommentOfflineTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() {
        standIn.stop()
    }

    @Test
    fun postingACommentOfflineShowsTheOfflineSnackbar() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123"))
        runner.run("https://cooking.peltador.com/recipes/1001-tomato-soup", listOf("Add a Note", "Share your notes with other cooks=Needs more basil"))

        // The network loses its internet; the app's connectivity observer says offline after its 5 s debounce.
        val app: Application = ApplicationProvider.getApplicationContext()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
        // Empty capabilities mean the network no longer reports internet access.
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        // toList takes a snapshot, so the loop is unaffected if a callback changes the registered
        // set while it runs.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        // Real time past the 5 s debounce, so the offline state is already published when Post is
        // tapped.
        Thread.sleep(5_500)
        runner.take(listOf("Post"))

        assertTrue(runner.texts().toString(), "You appear to be offline. Check your connection and try again." in runner.texts())
    }
}
