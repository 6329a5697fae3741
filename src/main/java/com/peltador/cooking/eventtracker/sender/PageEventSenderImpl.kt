/*
 * Sends page-tracking events through the wrapped PageContextWrapper: Page, PageSoft, PageExit and
 * A/B test exposure events. openPage stores a builder for the page's event data; the first call
 * only registers this sender with the tracker, and each later call closes the current page and
 * opens a new one. onStart and onStop replay the same open and close pair, reusing the last stored
 * builder. The injected fields must be set before that builder runs.
 */
package com.peltador.cooking.eventtracker.sender

import androidx.lifecycle.LifecycleOwner
import com.peltador.android.abra.AbraVariant
import com.peltador.android.abra.models.AbraTest
import com.peltador.cooking.abra.CookingAbraManager
import com.peltador.cooking.eventtracker.lifecycle.AppLifecycleObserver
import com.peltador.cooking.eventtracker.models.Asset
import com.peltador.cooking.eventtracker.models.EventContext
import com.peltador.cooking.eventtracker.models.Mappable
import com.peltador.cooking.eventtracker.models.PageEventData
import com.peltador.cooking.eventtracker.models.ReferringSource
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import javax.inject.Inject
import unnamed.EventTrackerUserGenerator
import unnamed.Logger
import unnamed.PageContextWrapper
import unnamed.TrackingEvent.AbraEvent
import unnamed.TrackingEvent.Page
import unnamed.TrackingEvent.PageExit
import unnamed.TrackingEvent.PageSoft
import unnamed.VariantHolder
import unnamed.VariantSpec

open class PageEventSenderImpl(
    private val pageContextWrapper: PageContextWrapper,
    private val appLifecycle: AppLifecycleObserver
) : PageEventSender {
    override fun getTracker(): PageContextWrapper = pageContextWrapper

    @Inject
    lateinit var eventTrackerUserGenerator: EventTrackerUserGenerator

    @Inject
    lateinit var abraManager: CookingAbraManager

    @Inject
    lateinit var subAuthClient: CookingSubAuthClient

    private var initialized = false

    /**
     * Tests already reported by this instance, compared by AbraTest equality.
     */
    private var sentTests = mutableSetOf<AbraTest>()
    private fun sendAbraTest(test: AbraTest) {
        // add returns false for a test already in the set, so each test's exposure event is sent
        // at most once per sender instance.
        if (sentTests.add(test)) {
            getTracker().sendEvent(AbraEvent(), Mappable(test.generateAbraEventMap()))
        }
    }

    private fun sendPageExit() {
        Logger.log("${getTracker().pageName()}: PageExit")
        getTracker().sendEvent(PageExit())
    }

    private fun sendPageOrPageSoftEvent(forcePageSoft: Boolean = false) {
        // Page is chosen only when no soft page is pending and none is forced; for example,
        // forcePageSoft = true always yields PageSoft.
        val eventPayload = if (!appLifecycle.isPageSoftPending() && !forcePageSoft) {
            Logger.log("${getTracker().pageName()}: Page")
            Page()
        } else {
            Logger.log("${getTracker().pageName()}: PageSoft")
            PageSoft()
        }
        // The pending flag is cleared after every choice, so the next event is a Page unless the
        // lifecycle observer sets the flag again.
        appLifecycle.setPageSoftPending(false)
        // The builder runs at send time, so the user and the fallback referring source are
        // computed fresh on each send.
        getTracker().sendEvent(eventPayload, lastEventDataCreator())
    }

    /**
     * Assigned by openPage; it must be set before onStart or a page event is sent.
     */
    private lateinit var lastEventDataCreator: () -> Mappable

    override fun openPage(
        url: String?,
        uri: String?,
        referringSource: ReferringSource?,
        fromPush: Boolean,
        asset: Asset?,
        forcePageSoft: Boolean,
        extraData: () -> Mappable
    ) {
        // Captures this call's arguments so that later onStart calls resend the same page with
        // fresh user data.
        lastEventDataCreator = {
            PageEventData(
                url,
                uri,
                EventContext(
                    eventTrackerUserGenerator.generate(),
                    referringSource ?: appLifecycle.getReferringSource(fromPush),
                    asset
                )
            ).also { appLifecycle.onPageEventCreated() }
        }
        if (initialized.not()) {
            // the first call registers this sender with the tracker
            getTracker().register(this)
            initialized = true
        } else {
            // later calls close the current page and send a new page event
            sendPageExit()
            sendPageOrPageSoftEvent(forcePageSoft)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        sendPageOrPageSoftEvent()
    }

    override fun onStop(owner: LifecycleOwner) {
        sendPageExit()
    }

    /**
     * The block runs only when the active variant's name matches the requested one, but the
     * exposure is reported whenever getTest returns a test, matched or not.
     */
    override fun runAbraVariant(variant: VariantSpec<out VariantHolder<out AbraVariant>>, block: () -> Unit) {
        abraManager.getTest(
            variant.holder().testName
        )?.also {
            if (it.variant == variant.variantName) {
                block()
            }
            sendAbraTest(it)
        }
    }
}
