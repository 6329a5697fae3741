/*
 * Hosts PaywallFragment in a test HostActivity that is wired by hand to the application's
 * dependency container, then reads the paywall's RecyclerView. One test waits for the view model's
 * rows and checks the first two items, the hidden progress bar and that rows were laid out. The
 * other turns the network on, waits for enabled price buttons and taps the monthly one, then
 * expects the generic purchase error dialog.
 */
package com.peltador.cooking.activity.launchpad

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import com.peltador.cooking.testing.online
import com.peltador.cooking.testing.views
import com.peltador.cooking.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivityComponentImpl
import unnamed.ActivityViewModelFactoryTest.HostActivity
import unnamed.ApplicationComponentSupplier
import unnamed.DependencyContainer
import unnamed.HeaderBlock
import unnamed.PaywallLoginItem

/** A user without access who reaches the launch pad's paywall sees its rows, with the store's prices. */
@RunWith(RobolectricTestRunner::class)
class PaywallFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun showPaywall(): HostActivity {
        val container = ApplicationComponentSupplier(24, app).get() as DependencyContainer
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The component is set on the controller's activity before setup() runs the activity's
        // lifecycle, so it is in place from the start.
        controller.get().component = ActivityComponentImpl(container, controller.get())
        val activity = controller.setup().get()
        // The launch pad's layout supplies the fragment container that the paywall is placed into.
        activity.setContentView(R.layout.launchpad_activity)

        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.launchpad_fragment_container, PaywallFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aUserWithoutAccessSeesThePaywall() {
        val activity = showPaywall()

        val list = activity.requireViewById<RecyclerView>(R.id.paywall_list)
        val adapter = list.adapter as unnamed.PaywallAdapter
        // The paywall's rows arrive from the view model's flow, which a loaded machine may deliver a few frames later.
        repeat(500) {
            // Polling stops mattering once rows arrive. return@repeat only ends the current round,
            // so the rounds left over pass straight through this check.
            if (adapter.items.isNotEmpty()) return@repeat
            // Each round moves the main looper's clock on by 50 ms and sleeps 20 ms for background
            // work, so 500 rounds bound the wait at about ten seconds of real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // A fixed layout makes the RecyclerView create child views, which the childCount check
        // below relies on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(adapter.items.first() is PaywallLoginItem)
        // Item 1 must be a HeaderBlock holding the paywall_header string; any other item type
        // fails the test with a cast exception.
        assertEquals(app.getString(R.string.paywall_header), (adapter.items[1] as HeaderBlock).headerText)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.paywall_progress_bar).visibility)
        assertTrue(list.childCount > 0)
    }

    @Test
    fun theStoresPricesAreOfferedAndATappedPriceEndsUnpaid() {
        online()
        val activity = showPaywall()
        val list = activity.requireViewById<RecyclerView>(R.id.paywall_list)

        val monthly = waitFor {
            // A height of 10000 pixels lays out enough rows that price buttons further down the
            // list get created. The layout is redone on each poll because new rows may have
            // arrived.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 10000)
            views(list).filterIsInstance<Button>().firstOrNull { it.isEnabled && "$5.00" in it.text }
        }
        assertTrue(views(list).filterIsInstance<Button>().any { it.isEnabled && "$40.00" in it.text })
        monthly.performClick()

        // takeIf keeps the poll going until the latest dialog is actually showing, not merely
        // created.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.purchase_generic_error_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
