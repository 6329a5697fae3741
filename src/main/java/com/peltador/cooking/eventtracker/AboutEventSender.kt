/*
 * Reports analytics for the About screen: building the sender sets up its page event with the
 * About asset, and the opt-out link and snackbar methods send impressions and an interaction
 * through the client, using one shared page context.
 */
package com.peltador.cooking.eventtracker

import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.cooking.eventtracker.models.EventAsset
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.ReferringSource

class AboutEventSender(private val fragment: Fragment?,
                       private val eventTrackerClient: EventTrackerClient
) {

    /**
     * A null fragment throws here, when the sender is built.
     */
    private val pageContextWrapper: PageContextWrapper = PageContextWrapper.forFragment(fragment!!)

    /**
     * The first sendPageEvents call only registers this sender as a lifecycle observer, so the
     * Page event goes out at onStart. referringSource is a getter with no backing field, so using
     * it before its declaration works.
     */
    private val pageEventSender = eventTrackerClient.configurePageEventSender(pageContextWrapper).apply {
        sendPageEvents(referringSource = referringSource, asset = EventAsset.About)
    }

    /**
     * Null when there is no fragment, no arguments or no such key.
     */
    private val referringSource: ReferringSource? 
        get() = fragment?.arguments?.getString("ARTICLE_REFERRING_SOURCE")?.let { ReferringSource(referringSource = it) }

    fun sendOptOutImpression(title: String) {
        eventTrackerClient.sendEvent(pageContextWrapper, EventSubject.Impression(),
                EventModule("ccpa opt-out link", title))
    }

    fun sendOptOutInteraction(title: String) {
        eventTrackerClient.sendEvent(pageContextWrapper,
                EventSubject.Interaction(),
                EventModule("ccpa opt-out link",
                        title,
                        "menu")) { OptOutInteraction() }
    }

    fun sendOptOutMessageImpression(text: String) {
        eventTrackerClient.sendEvent(pageContextWrapper, EventSubject.Impression(),
                EventModule("ccpa snackbar message", text))
    }

}
