package com.peltador.cooking.activity.launchpad

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.peltador.cooking.R
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.next
import com.peltador.cooking.testing.openSettings
import com.peltador.cooking.testing.settingsRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' free-trial row's Learn more opens the subscription details, whose terms link opens the terms page. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailsActivityTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun learnMoreOpensTheSubscriptionDetailsAndTheirTermsLink() {
        val settings = openSettings()
        settingsRow(settings, "Learn more")!!.requireViewById<View>(R.id.learnMoreText).performClick()

        val details = next(settings)
        assertTrue(details is SubscriptionDetailsActivity)
        assertTrue(details.requireViewById<TextView>(R.id.summary).text.startsWith("A subscription costs"))
        details.requireViewById<View>(R.id.terms_of_service).performClick()
        val terms = shadowOf(details).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
        assertEquals(Uri.parse(details.getString(R.string.tos_link)), WebViewScreen.fromIntent(terms).url)
    }
}
