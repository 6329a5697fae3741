/*
 * Defines page tracking for launchpad screens: an implementation supplies a name, page type and
 * asset, and gets a page-view call and an interaction event built from them. The private companion
 * builder wraps an existing PageEventSender by delegation and adds those three values.
 * LoginSenderFactory is the public way to get a sender, and it is fixed to the login page.
 */
package com.peltador.cooking.eventtracker.sender

import androidx.fragment.app.Fragment
import com.peltador.cooking.eventtracker.models.EventAction
import com.peltador.cooking.eventtracker.models.EventData
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.ModuleElement
import unnamed.LoginPageType
import unnamed.Tracker
import unnamed.TrackingEvent
import unnamed.pageEventSender

interface LaunchpadEventSender : PageEventSender {
    val name: String
    val pageType: Tracker
    val asset: EventAction.Asset

    fun trackView() {
        sendPageView(asset = asset)
    }

    fun trackEvent() {
        // For the login sender this sends module element "login" with LoginPageType as the custom
        // tracker.
        eventTracker.track(
            TrackingEvent.Interaction(),
            EventData(
                EventModule(ModuleElement(name)), customTracker = pageType
            )
        )
    }

    companion object {
        private fun create(
            sender: PageEventSender,
            name: String,
            pageType: Tracker,
            asset: EventAction.Asset
        ): LaunchpadEventSender {
            return object : LaunchpadEventSender, PageEventSender by sender {
                override val name = name
                override val pageType = pageType
                override val asset = asset
            }
        }
    }
    object LoginSenderFactory {
        fun create(fragment: Fragment): LaunchpadEventSender {
            return create(
                pageEventSender(fragment),
                "login",
                LoginPageType, EventAction.Login
            )

        }
    }
}
