/*
 * Connects the app's user and screen events to the Iterate survey SDK. At construction it launches
 * a collector in the application scope that re-runs initializeIterate for every user emitted by
 * userEvents. reinitializeForCurrentUser does the same on demand with the current value. Every
 * public track method funnels into sendEvent, which attaches the page view id, plus a recipe uuid
 * when one is given, and passes the event and fragment manager to Iterate. Each SDK call sits in a
 * try block, so exceptions are logged instead of thrown.
 */
package com.peltador.cooking.iterate

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.Iterate
import com.seldalio.iterate.model.StringToAnyMap
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.logging.NYTLogger
import com.peltador.cooking.Secrets
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.IterateResetter

/**
 * IterateResetter members are forwarded to the injected resetter. applicationScope is a plain
 * constructor parameter that only init uses; it is not kept as a property.
 */
class IterateSurveyReporter(
    private val context: Context,
    private val userEventsProvider: ProvidesCookingAppUserEvents,
    applicationScope: CoroutineScope,
    private val resetter: IterateResetter
) : IterateResetter by resetter {

    companion object {}

    /**
     * The collector runs until applicationScope is cancelled, and each emitted user triggers a
     * full setup.
     */
    init {
        // Set the survey SDK up again each time the user changes
        userEventsProvider.userEvents.onEach { initializeIterate(it, context) }.launchIn(applicationScope)
    }

    /**
     * Reads userEvents.value directly and runs setup on the calling thread, without waiting for a
     * new emission.
     */
    fun reinitializeForCurrentUser() {
        initializeIterate(userEventsProvider.userEvents.value, context)
    }

    /**
     * Iterate.i() is called for every user before the type check. Only a CookingAppRegiUser then
     * gets the API key from Secrets and reset(context). A failure anywhere, including in the key
     * lookup, is logged and the method returns normally.
     */
    private fun initializeIterate(user: CookingAppUser, context: Context) {
        try {
            Iterate.i()
            // Only registered users are set up for surveys
            if (user is CookingAppRegiUser) {
                Iterate.g(context, Secrets.ITERATE_API_KEY.value())
                reset(context)
            }
        } catch (ex: Exception) {
            NYTLogger.logException(ex, "unable to initialize Iterate sdk")
        }
    }

    private fun sendEvent(
        eventName: String,
        fragmentManager: FragmentManager,
        pageContext: PageContext,
        uuid: String?
    ) {
        try {
            // Example: uuid "abc" yields {pageview_id: current page view id, recipe_uri: "abc"},
            // and a null uuid yields a map with pageview_id alone. pageviewId() is read inside the
            // try, so its failures are logged as well.
            val nocollect = if (uuid != null) {
                StringToAnyMap(
                    "pageview_id" to pageContext.pageviewId(),
                    "recipe_uri" to uuid
                )
            } else {
                StringToAnyMap(
                    "pageview_id" to pageContext.pageviewId()
                )
            }
            Iterate.j(eventName, fragmentManager, nocollect)
        } catch (ex: Exception) {
            NYTLogger.logException(ex, "unable to send Iterate event")
        }
    }

    /**
     * Screen-level events pass null, so their payload carries only pageview_id.
     */
    fun trackAppOpen(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-app-open", fragmentManager, pageContext, null)
    }

    fun trackGroceryListOpen(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-grocery-list-open", fragmentManager, pageContext, null)
    }

    fun trackHomepageLoaded(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("homepage-loaded", fragmentManager, pageContext, null)
    }

    /**
     * Recipe-level events take a non-null uuid, which sendEvent stores under recipe_uri.
     */
    fun trackMarkedAsCooked(
        fragmentManager: FragmentManager,
        pageContext: PageContext,
        uuid: String
    ) {
        sendEvent("iterate-mark-as-cooked", fragmentManager, pageContext, uuid)
    }

    fun trackNotesOpen(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-notes-open", fragmentManager, pageContext, null)
    }

    fun trackHaveYouCookedThisRecipe(
        fragmentManager: FragmentManager,
        pageContext: PageContext,
        uuid: String
    ) {
        sendEvent("have-you-cooked-this-recipe-mobile", fragmentManager, pageContext, uuid)
    }

    fun trackRdpFromHomepage(
        fragmentManager: FragmentManager,
        pageContext: PageContext,
        uuid: String
    ) {
        sendEvent("iterate-rdp-from-from-homepage", fragmentManager, pageContext, uuid)
    }

    fun trackRdpFromRecipeBox(
        fragmentManager: FragmentManager,
        pageContext: PageContext,
        uuid: String
    ) {
        sendEvent("iterate-rdp-from-receipe-box", fragmentManager, pageContext, uuid)
    }

    fun trackRecentlyViewedOpen(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-recently-viewed-open", fragmentManager, pageContext, null)
    }

    fun trackRecipeBoxOpen(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-recipe-box-open", fragmentManager, pageContext, null)
    }

    fun trackSaveRdp(fragmentManager: FragmentManager, pageContext: PageContext, uuid: String) {
        sendEvent("iterate-save-rdp", fragmentManager, pageContext, uuid)
    }

    fun trackSearchLoading(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-search-loading", fragmentManager, pageContext, null)
    }

    fun trackSearchOpen(fragmentManager: FragmentManager, pageContext: PageContext) {
        sendEvent("iterate-search-open", fragmentManager, pageContext, null)
    }
}
