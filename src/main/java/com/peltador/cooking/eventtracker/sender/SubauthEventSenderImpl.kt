/*
 * Implements AnalyticsService by passing screen, mappable and recipe navigation calls, the typed
 * holder and the start and stop lifecycle callbacks on to the ScreenNavigator. Some of these calls
 * go to the navigator itself and some go through its navigatorDelegate. It also collects the LIRE
 * and purchase analytics flows of a SubAuthFacade in a scope given by the caller, and keeps only
 * the LIRE job in lireJob. sendEvent cleans the module and event data and passes them to
 * EventTracker, using the delegate's current screen state as page context. A true endLiReEvent
 * cancels lireJob, so startUnifiedLireAnalytics must have run for that cancel to have any effect.
 */
package com.peltador.cooking.eventtracker.sender

import androidx.lifecycle.LifecycleOwner
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.navigation.CookingScreen
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AnalyticsMappable
import unnamed.AnalyticsService
import unnamed.CompositeSubauthClient
import unnamed.EventCategory
import unnamed.NessieEventData
import unnamed.NessieValue
import unnamed.ScreenNavigator
import unnamed.SubAuthFacade
import unnamed.TypedHolder

class SubauthEventSenderImpl(
    val delegate: ScreenNavigator,
    val scope: CoroutineScope,
) : AnalyticsService {
    override fun openScreen(
        analyticsSource: CookingScreen?,
        name: String?,
        intent: String?,
        sectionName: AnalyticsMappable?,
        hubPageSubPage: Boolean,
        onComplete: () -> Unit,
    ) {
        // Goes through navigatorDelegate, unlike openWithMappable and openRecipe, which call the
        // ScreenNavigator itself.
        delegate.navigatorDelegate.openScreen(analyticsSource, name, intent, sectionName, hubPageSubPage, onComplete)
    }

    override fun openWithMappable(
        analyticsSource: AnalyticsMappable?,
        origin: AnalyticsMappable,
        origin2: AnalyticsMappable?,
        clickType: Map<*, *>?,
        value: Mappable?,
    ) {
        delegate.openWithMappable(analyticsSource, origin, origin2, clickType, value)
    }

    override fun openRecipe(
        analyticsSource: AnalyticsMappable,
        recipe: AnalyticsMappable?,
        recipeId: String?,
        userId: String?,
        collection: AnalyticsMappable?,
        clickType: Mappable?,
        origin: Map<*, *>?,
    ) {
        delegate.openRecipe(
            analyticsSource,
            recipe,
            recipeId,
            userId,
            collection,
            clickType,
            origin,
        )
    }

    override fun typedHolder(): TypedHolder {
        return delegate.navigatorDelegate.typedHolder()
    }

    /**
     * Assigned in startUnifiedLireAnalytics and cancelled by sendEvent when endLiReEvent is true.
     * Until LIRE analytics has been started it stays null, and that cancel does nothing.
     */
    var lireJob: Job? = null

    /**
     * Collects the unified LIRE analytics events of [subAuthFacade] in [coroutineScope] and keeps the job,
     * so that it can be cancelled once LIRE is closed.
     */
    fun startUnifiedLireAnalytics(
        subAuthFacade: SubAuthFacade,
        coroutineScope: CoroutineScope,
    ) {
        // The cast throws ClassCastException for any other SubAuthFacade, so callers must pass a
        // CompositeSubauthClient.
        val lireEvents = (subAuthFacade as CompositeSubauthClient).lireClient.lireAnalyticsEvents()
        val onEachEvent = lireEvents.onEach(
            `SubauthEventSenderImpl$initUnifiedLIREAnalyticsEventListener$1`(this, null),
        )
        // catch sits after onEach, so it receives failures from the upstream flow and from the
        // per-event handler. The job runs in the coroutineScope argument, not in the scope
        // property, and ends when that scope or lireJob is cancelled.
        lireJob = onEachEvent
            .catch(`SubauthEventSenderImpl$initUnifiedLIREAnalyticsEventListener$2`(3, null))
            .launchIn(coroutineScope)
    }

    /**
     * Sends the module and event data of [eventLabel] in category [category] to the event tracker,
     * leaving out missing and empty entries.
     */
    fun sendEvent(
        category: EventCategory,
        eventLabel: NessieEventData,
        endLiReEvent: Boolean?,
    ) {
        // NessieValue entries are unwrapped to raw before the filter runs, so the unwrapped value
        // is what gets checked. For example, a module whose raw is null, or an eventData that is
        // an empty map, is dropped and only the other key remains. If both drop out, the tracker
        // receives an empty map. Non-map values are kept as they are.
        val cleanedNessieDataMap = mapOf(
            "module" to eventLabel.module,
            "event_data" to eventLabel.eventData,
        )
            .mapValues { (_, value) -> if (value is NessieValue) value.raw else value }
            .filter { (_, value) -> value != null && (value as? Map<*, *>)?.isEmpty() != true }

        // The cast to PageContext throws if the delegate's current screen state is of another
        // type.
        EventTracker.trackEvent(
            delegate.navigatorDelegate.trackingState.screenState as PageContext,
            category,
            cleanedNessieDataMap,
        )
        // Only an explicit true cancels the job; null and false leave it running. If lireJob is
        // still null, the safe call does nothing.
        if (endLiReEvent == true) {
            // This event indicates the end of the LiRe experience.
            // The Job should now be cancelled.
            lireJob?.cancel(
                CancellationException(
                    "Lire Closed. No longer need this job to run.",
                ),
            )
        }
    }

    /**
     * Collects the purchase analytics events of [subAuthFacade] in [coroutineScope].
     */
    fun startPurchaseAnalytics(
        subAuthFacade: SubAuthFacade,
        coroutineScope: CoroutineScope,
    ) {
        val purchaseEvents = (subAuthFacade as CompositeSubauthClient).purchaseClient.purchaseAnalyticsEvents()
        val onEachEvent = purchaseEvents.onEach(
            `SubauthEventSenderImpl$initPurchaseAnalyticsEventListener$1`(this, subAuthFacade, null),
        )
        // Unlike the LIRE flow, the returned Job is not stored, so this collection runs until the
        // flow completes or coroutineScope is cancelled.
        onEachEvent
            .catch(`SubauthEventSenderImpl$initPurchaseAnalyticsEventListener$2`(3, null))
            .launchIn(coroutineScope)
    }

    companion object {
        /**
         * A single formatter on the companion is shared by every instance. Locale.US keeps digits
         * and separators the same whatever the device locale is.
         */
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    }

    /**
     * onCreate, onResume, onDestroy and onPause are empty; of the lifecycle callbacks, only
     * onStart and onStop reach navigatorDelegate.
     */
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        return delegate.navigatorDelegate.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        return delegate.navigatorDelegate.onStop(owner)
    }
}
