/*
 * Routes analytics events through a page's context: it creates page senders that share the app
 * lifecycle observer and ecomm client, and it sends single events built from an optional module
 * and lazily built extra data.
 */
package com.peltador.cooking.eventtracker

import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.cooking.ecomm.CookingECommClient
import com.peltador.cooking.eventtracker.lifecycle.AppLifecycleObserver
import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.Mappable

class EventTrackerClient(
        private val appLifecycle: AppLifecycleObserver,
        private val eCommClient: CookingECommClient
) {

    fun configurePageEventSender(pageContextWrapper: PageContextWrapper) =
            PageEventSender(pageContextWrapper, appLifecycle, eCommClient)

    fun sendEvent(
            pageContextWrapper: PageContextWrapper,
            eventSubject: EventSubject,
            module: EventModule? = null,
            extraData: () -> Mappable? = { null }
    ) {
        // A null module falls back to an empty Mappable, and the extraData lambda runs only here,
        // once per send, before its result is merged in.
        pageContextWrapper.sendEvent(eventSubject, (module ?: Mappable()).merge(extraData()))
    }
}
