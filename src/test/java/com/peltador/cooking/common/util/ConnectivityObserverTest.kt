/*
 * Builds the app's dependency container directly and picks out the network callback its
 * connectivity observer registered. It then calls that callback by hand while shadow capabilities
 * stand for the internet coming and going. isConnected() follows a loss at once, but the published
 * connected value turns false only after a delay. An onAvailable within that delay cancels the
 * change, which real 5.5 s sleeps let the test observe.
 */
package com.peltador.cooking.common.util

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ApplicationComponentSupplier
import unnamed.ConnectivityObserver
import unnamed.DependencyContainer

/** The browse tab's offline banner follows the graph's connectivity observer. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityObserverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val connectivityManager = app.getSystemService(ConnectivityManager::class.java)!!

    /**
     * With available false each network gets empty capabilities, so none reports the internet
     * capability.
     */
    private fun internet(available: Boolean) {
        for (network in connectivityManager.allNetworks) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            if (available) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
        }
    }

    @Test
    fun onlineIsPublishedAtOnceAndOfflineOnlyAfterTheDebounce() {
        internet(true)
        // The observer's own callback: the app's start may have registered others before it.
        val earlier = shadowOf(connectivityManager).networkCallbacks.toSet()
        val container = ApplicationComponentSupplier(24, app).get() as DependencyContainer
        val observer = container.connectivityObserverProvider.get() as ConnectivityObserver
        assertTrue(observer.connected.value)
        // The set difference keeps only callbacks registered while the container was built;
        // single() fails if the observer registered none or several.
        val callback = (shadowOf(connectivityManager).networkCallbacks - earlier).single()
        val network = connectivityManager.activeNetwork!!

        internet(false)
        callback.onLost(network)
        assertFalse(observer.isConnected())
        assertTrue("a short drop keeps the connected state", observer.connected.value)
        callback.onAvailable(network)
        // Longer than the delay, so a change still pending here would already have landed; a
        // shorter sleep could not tell a cancelled offline state from a late one.
        Thread.sleep(5_500)
        assertTrue("coming back cancels the pending offline state", observer.connected.value)

        callback.onLost(network)
        Thread.sleep(5_500)
        assertFalse(observer.connected.value)
    }
}
