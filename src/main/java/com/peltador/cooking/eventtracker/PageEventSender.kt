package com.peltador.cooking.eventtracker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.cooking.ecomm.CookingECommClient
import com.peltador.cooking.eventtracker.lifecycle.AppLifecycleObserver
import com.peltador.cooking.eventtracker.models.EventAsset
import com.peltador.cooking.eventtracker.models.Mappable
import com.peltador.cooking.eventtracker.models.PageEvent
import com.peltador.cooking.eventtracker.models.PageMetadata
import com.peltador.cooking.eventtracker.models.ReferringSource

class PageEventSender(
    private val pageContextWrapper: PageContextWrapper,
    private val appLifecycle: AppLifecycleObserver,
    private val eCommClient: CookingECommClient
) : DefaultLifecycleObserver {

    private var observerRegistered = false
    /**
     * Always assigned in sendPageEvents before the observer is added, so onStart never reads it
     * uninitialized.
     */
    private lateinit var lastEventDataCreator: () -> Map<String, Any>

    private fun sendPageExitEvent() {
        Logger.log("${pageContextWrapper.pageName}: PageExit")
        pageContextWrapper.sendEvent(EventSubject.PageExit())
    }

    fun sendPageEvents(
        url: String? = null,
        uri: String? = null,
        referringSource: ReferringSource? = null,
        asset: EventAsset? = null,
        extraData: () -> Mappable? = { null }
    ) {
        // We always want to hold onto the the most recent data we're trying to send in order to be sent later
        lastEventDataCreator = {
            PageEvent(
                url = url,
                uri = uri,
                page_metadata = PageMetadata(
                    userId = UserMetadataMapper.toUserId(eCommClient.currentUser()),
                    referringSource = referringSource ?: appLifecycle.currentReferringSource(),
                    eventAsset = asset
                )
            ).let { base ->
                appLifecycle.onPageEventCreated()
                // onPageEventCreated runs each time the creator runs, which means on every Page or
                // PageSoft send, including re-sends after onStart.
                base.merge(extraData())
            }
        }

        // if the observer hasn't been registered, we want to register the observer and wait to for onStart to trigger the event
        if (!observerRegistered) {
            pageContextWrapper.addObserver(this)
            // Keeps the observer from being added twice, which would duplicate every exit and page
            // event.
            observerRegistered = true
        } else {
            // if this has already been called, we want to perform all operations on the current event
            sendPageExitEvent()
            // Later calls close the current view with PageExit and send the new data at once,
            // without waiting for onStart.
            sendPageOrPageSoftEvent()
        }
    }

    /**
     * Sends either a PageSoft or a Page event, depending on the app lifecycle state, built from the most recent event data.
     */
    private fun sendPageOrPageSoftEvent() {
        // The subject is chosen before the creator runs onPageEventCreated and before
        // setPending(false) runs.
        val subject = if (appLifecycle.shouldSendPageSoft()) {
            Logger.log("${pageContextWrapper.pageName}: PageSoft")
            EventSubject.PageSoft()
        } else {
            Logger.log("${pageContextWrapper.pageName}: Page")
            EventSubject.Page()
        }
        lastEventDataCreator().also {
            // The pending flag is cleared only after the data is built and before the event goes
            // out.
            appLifecycle.setPending(false)
            pageContextWrapper.sendEvent(subject, it)
        }
    }

    /**
     * Every stop sends PageExit and every start resends from the latest data, so returning to the
     * page counts as a new view.
     */
    override fun onStop(owner: LifecycleOwner) {
        sendPageExitEvent()
    }

    override fun onStart(owner: LifecycleOwner) {
        sendPageOrPageSoftEvent()
    }
}
