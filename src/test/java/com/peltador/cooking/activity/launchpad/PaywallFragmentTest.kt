package com.peltador.cooking.activity.launchpad

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.peltador.cooking.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityComponentImpl
import unnamed.ActivityViewModelFactoryTest.HostActivity
import unnamed.ApplicationComponentSupplier
import unnamed.DependencyContainer
import unnamed.HeaderBlock
import unnamed.PaywallLoginItem

/** A user without access who reaches the launch pad's paywall sees its rows. */
@RunWith(RobolectricTestRunner::class)
class PaywallFragmentTest {
    @Test
    fun aUserWithoutAccessSeesThePaywall() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val container = ApplicationComponentSupplier(24, app).get() as DependencyContainer
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().component = ActivityComponentImpl(container, controller.get())
        val activity = controller.setup().get()
        activity.setContentView(R.layout.launchpad_activity)

        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.launchpad_fragment_container, PaywallFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.requireViewById<RecyclerView>(R.id.paywall_list)
        val adapter = list.adapter as unnamed.PaywallAdapter
        // The paywall's rows arrive from the view model's flow, which a loaded machine may deliver a few frames later.
        repeat(500) {
            if (adapter.items.isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(adapter.items.first() is PaywallLoginItem)
        assertEquals(app.getString(R.string.paywall_header), (adapter.items[1] as HeaderBlock).headerText)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.paywall_progress_bar).visibility)
        assertTrue(list.childCount > 0)
    }
}
