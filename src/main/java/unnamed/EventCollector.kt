/*
 * Acts as a flow collector whose emit body is chosen by the against code, with reckon cast to that
 * case's receiver and pulse to its value type. Most cases apply the value to some state or forward
 * it, then return Unit. Cases 2, 3 and 8 delegate to suspending work: they return
 * COROUTINE_SUSPENDED unchanged so the caller resumes later, and turn any other result into Unit.
 * Codes above 9, and negative ones, fall through to the push subscription branch.
 */
package unnamed

import android.os.Build
import android.view.View
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.eventtracker.session.CrossAppSessionProvider
import com.peltador.android.eventtracker.session.SessionData
import com.peltador.android.eventtracker.session.SessionManager
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import com.peltador.android.statsig.StatsigUserManager
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.peltador.cooking.integrations.ads.AdLoader
import com.peltador.cooking.integrations.ads.analytics.AdEventTracker
import com.peltador.cooking.integrations.push.impl.ChannelDef
import com.peltador.cooking.integrations.push.impl.RealPushManager
import com.statsig.androidsdk.Statsig
import kotlin.concurrent.withLock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * against selects the branch, and reckon must have the type that branch casts it to, or emit
 * throws ClassCastException.
 */
class EventCollector(val against: Int, val reckon: Any?) : FlowSink {

    @Suppress("UNCHECKED_CAST")
    override fun emit(pulse: Any?, continuation: ContinuationHandle): Any? {
        when (against) {
            0 -> {
                // The ad events' mapping is AdEventCollector's, which the ad event tracker's observer
                // collects with.
                AdEventCollector(reckon as AdEventTracker).record(pulse as BaseVideoEvent)
            }

            1 -> {
                val this_ = reckon as ComposeHelpers5Holder
                // On SDK levels below 34 this case does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    ViewCompatApi34.apply(this_.host(), this_.view as View)
                }
            }

            2 -> {
                val result = (reckon as AbstractResponseHolder).handler.handle(continuation, pulse as ResponseEvent)
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }

            3 -> {
                val state = pulse as SourceState
                val downstream = reckon as FlowSink
                // SourceLoading and SourceIdle both map to PendingResult. Any other state calls
                // Unreachable.fail, and if that call returns, emit returns null instead of Unit.
                val mapped: MappedResult = when (state) {
                    is SourceReady -> ReadyResult
                    is SourceFailed -> FailedResult(state.error)
                    is SourceLoading, is SourceIdle -> PendingResult
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                val result = downstream.emit(mapped, continuation)
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }

            4 -> {
                pulse as SessionData
                val sessionManager = (reckon as CrossAppSessionProvider).sessionManager
                val state = sessionManager.state
                // Refresh the local session state from shared storage
                val crossApp = sessionManager.sharedStore.read()
                // When the shared store returns null nothing is updated, yet the debug log below
                // is still written.
                if (crossApp != null) {
                    SessionManager.LOCK.withLock {
                        val sessionId = crossApp.sessionId
                        // The comparison and the update run together under SessionManager.LOCK, so
                        // other code holding that lock cannot interleave with them; a null or
                        // unchanged id leaves the state as it is.
                        if (sessionId != null && state.sessionId != sessionId) {
                            state.update(sessionId)
                        }
                    }
                }
                val tree = AppLog.tree
                tree.tag("ET2-CrossAppSessionProvider")
                tree.debug("Session changed by another app, refreshing")
            }

            5 -> {
                val store = reckon as DefaultCrossAppKeyValueStore
                val session = store.currentSession()
                // Without a current session, or with no stored values, the held values stay
                // unchanged.
                if (session != null) {
                    val values = store.storage.readAll(session.id, store.namespace)
                    if (values != null) {
                        store.values.l(null, values)
                    }
                }
            }

            6 -> {
                (reckon as MutableCollection<Any?>).add(pulse)
            }

            7 -> {
                val value = (pulse as Number).toFloat()
                ((reckon as androidx.compose.ui.platform.u).d_2 as DensityProvider).update(value)
            }

            8 -> {
                val user = pulse as UserInfo
                val manager = reckon as StatsigUserManager
                // If Statsig is not initialized, the user is neither rebuilt nor refreshed, and
                // emit returns Unit.
                if (Statsig.isInitialized()) {
                    manager.statsigUser = manager.buildUser(user)
                    StatsigParameterChanges.notifyUserDataChanged()
                    // The user is assigned and change listeners are notified before the refresh
                    // starts, so both happen even if the refresh suspends.
                    val result = StatsigUserManager.refresh(manager, continuation)
                    return if (result !== COROUTINE_SUSPENDED) Unit else result
                }
            }

            9 -> {
                val event = pulse as PerformanceEvent
                // Exceptions from the provider are logged and not rethrown, so emit still returns
                // Unit.
                try {
                    (reckon as AnalyticsProvider).onEvent(event)
                } catch (e: Exception) {
                    AppLog.tree.error(e, "Exception in observer")
                }
            }

            else -> {
                val subscription = pulse as Subscription
                val manager = reckon as RealPushManager
                // The subscription state is set before syncChannels runs, which receives the
                // manager's full channel list.
                manager.subscriptionState.l(null, SubscriptionHolder(subscription))
                val target = ChannelDef.CookingInspiration
                manager.syncChannels(manager.channels())
            }
        }
        return Unit
    }
}
