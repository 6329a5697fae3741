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
 * A single sink whose behaviour is chosen by against; reckon is the captured receiver, cast
 * differently in each branch.
 */
class EventCollector(val against: Int, val reckon: Any?) : FlowSink {

    @Suppress("UNCHECKED_CAST")
    override fun emit(pulse: Any?, continuation: ContinuationHandle): Any? {
        when (against) {
            0 -> {
                val event = pulse as BaseVideoEvent
                val this_ = reckon as AdEventTracker
                val tracker = this_.adTracker
                // Stays null unless the event's targeting holds a ContentType entry.
                var contentType: String? = null
                when (event) {
                    is VideoPlayEvent -> {
                        this_.requestAd(AdEventMessage(event, 0))
                        tracker.track(AppEvent.Ads.Video.Play(event.adUnit, event.adUnit, event.position))
                    }

                    is VideoPauseEvent -> {
                        this_.requestAd(AdEventMessage(event, 1))
                        tracker.track(AppEvent.Ads.Video.Pause(event.adUnit, event.adUnit, event.position))
                    }

                    is VideoMuteEvent -> {
                        this_.requestAd(AdEventMessage(event, 2))
                        tracker.track(AppEvent.Ads.Video.Mute(event.adUnit, event.adUnit, event.position))
                    }

                    is VideoUnmuteEvent -> {
                        this_.requestAd(AdEventMessage(event, 3))
                        tracker.track(AppEvent.Ads.Video.Unmute(event.adUnit, event.adUnit, event.position))
                    }

                    is VideoPlaybackEvent -> {
                        this_.requestAd(AdEventMessage(event, 4))
                        tracker.track(
                            AppEvent.Ads.Video.Playback(event.adUnit, event.adUnit, event.position, event.progress)
                        )
                    }

                    is VideoQuartileEvent -> {
                        this_.requestAd(AdEventMessage(event, 5))
                        tracker.track(
                            AppEvent.Ads.Video.Quartile(event.adUnit, event.adUnit, event.position, event.quartile)
                        )
                    }

                    is VideoStateEvent -> {
                    }

                    is AliceRequestEvent -> {
                        tracker.track(AppEvent.Ads.AliceRequest)
                        // The started call is kept so that a later success or failure can finish
                        // it. If none was started, finish is skipped.
                        tracker.aliceCall = tracker.start(AppEvent.Ads.AliceCall)
                    }

                    is AliceSuccessEvent -> {
                        val pageType = event.pageType ?: ""
                        tracker.track(AppEvent.Ads.AliceResponse("success", pageType))
                        val activeAliceToken = tracker.aliceCall
                        if (activeAliceToken != null) {
                            tracker.finish(activeAliceToken, mapOf("pageType" to pageType))
                        }
                    }

                    is AliceFailureEvent -> {
                        val pageType = event.pageType ?: ""
                        tracker.track(AppEvent.Ads.AliceResponse("failure", pageType))
                        val activeAliceToken = tracker.aliceCall
                        if (activeAliceToken != null) {
                            tracker.finish(activeAliceToken, mapOf("pageType" to pageType))
                        }
                    }

                    is AdRequestEvent -> {
                        val targeting = event.targeting
                        val contentTypeValue = targeting[ViewTargetingKeys.ContentType.key]
                        if (contentTypeValue != null) {
                            contentType = contentTypeValue.toString()
                        }
                        // btMissingOrEmpty is true when bt is absent or empty, but btMissing only
                        // when it is absent. For example, bt = "" gives true and false.
                        val hasAlsKeys = targeting.keys.containsAll(AlsTargeting.requiredKeys)
                        val hasClientSideTest = targeting.containsKey("als_test_clientside")
                        val bt = targeting["bt"]?.toString()
                        val btMissingOrEmpty = bt == null || bt.length == 0
                        val btMissing = targeting["bt"] == null
                        tracker.track(
                            AppEvent.Ads.AdRequest(
                                event.adUnitPath,
                                hasAlsKeys,
                                hasClientSideTest,
                                btMissingOrEmpty,
                                btMissing,
                                contentType,
                                event.adUnitPath
                            )
                        )
                    }

                    is AdFetchSuccessEvent -> {
                        val targeting = event.targeting
                        if (targeting != null) {
                            val contentTypeValue = targeting[ViewTargetingKeys.ContentType.key]
                            if (contentTypeValue != null) {
                                contentType = contentTypeValue.toString()
                            }
                        }
                        tracker.track(AppEvent.Ads.AdFetchSuccess(event.adUnitPath, event.adUnitPath, contentType))
                    }

                    is AdFetchFailedEvent -> {
                        val contentTypeValue = event.targeting()[ViewTargetingKeys.ContentType.key]
                        if (contentTypeValue != null) {
                            contentType = contentTypeValue.toString()
                        }
                        tracker.track(
                            AppEvent.Ads.Error.FetchFailed(
                                event.error(),
                                AdLoader::class.java.name,
                                event.adUnitPath(),
                                contentType
                            )
                        )
                    }

                    is AdNoFillEvent -> {
                        val contentTypeValue = event.targeting()[ViewTargetingKeys.ContentType.key]
                        if (contentTypeValue != null) {
                            contentType = contentTypeValue.toString()
                        }
                        val adUnitPath = event.adUnitPath()
                        val position = event.adUnitPath()
                        tracker.track(AppEvent.Ads.AdFetchNoFill(adUnitPath, position, contentType))
                    }

                    is AdImpressionEvent -> {
                        val report = "AdEvent ~ AdViewImpression: (pos: " + event.position() + ", extras: " + event.extras() + ")"
                        AdLog.debug(report, report)
                    }

                    is AdStaleEvent -> {
                        val contentTypeValue = event.targeting()[ViewTargetingKeys.ContentType.key]
                        if (contentTypeValue != null) {
                            contentType = contentTypeValue.toString()
                        }
                        val adUnitPath = event.adUnitPath()
                        val position = event.adUnitPath()
                        val age = event.age()
                        tracker.track(AppEvent.Ads.AdStale(adUnitPath, position, contentType, age))
                    }
                }
            }

            1 -> {
                val this_ = reckon as ComposeHelpers5Holder
                // The compat call is made only on API level 34 or higher; older devices do nothing
                // here.
                if (Build.VERSION.SDK_INT >= 34) {
                    ViewCompatApi34.apply(this_.host(), this_.view as View)
                }
            }

            2 -> {
                val result = (reckon as AbstractResponseHolder).handler.handle(continuation, pulse as ResponseEvent)
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other result
                // becomes Unit.
                return if (result !== COROUTINE_SUSPENDED) Unit else result
            }

            3 -> {
                val state = pulse as SourceState
                val downstream = reckon as FlowSink
                // Loading and idle both map to PendingResult, and any other state type fails.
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
                if (crossApp != null) {
                    // Updated under SessionManager.LOCK, and only when the shared id is non-null
                    // and differs from the local one.
                    SessionManager.LOCK.withLock {
                        val sessionId = crossApp.sessionId
                        if (sessionId != null && state.sessionId != sessionId) {
                            state.update(sessionId)
                        }
                    }
                }
                // The log line is written even when the shared store returned nothing.
                val tree = AppLog.tree
                tree.tag("ET2-CrossAppSessionProvider")
                tree.debug("Session changed by another app, refreshing")
            }

            5 -> {
                val store = reckon as DefaultCrossAppKeyValueStore
                val session = store.currentSession()
                // Without a current session, nothing is read and values keep their previous
                // content.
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
                // Before Statsig is initialized, the user is not rebuilt and no refresh is made.
                if (Statsig.isInitialized()) {
                    manager.statsigUser = manager.buildUser(user)
                    StatsigParameterChanges.notifyUserDataChanged()
                    val result = StatsigUserManager.refresh(manager, continuation)
                    return if (result !== COROUTINE_SUSPENDED) Unit else result
                }
            }

            9 -> {
                val event = pulse as PerformanceEvent
                // An observer exception is logged rather than rethrown, so later events are still
                // delivered.
                try {
                    (reckon as AnalyticsProvider).onEvent(event)
                } catch (e: Exception) {
                    AppLog.tree.error(e, "Exception in observer")
                }
            }

            else -> {
                val subscription = pulse as Subscription
                val manager = reckon as RealPushManager
                // The subscription state is stored before the channels are synced.
                manager.subscriptionState.l(null, SubscriptionHolder(subscription))
                val target = ChannelDef.CookingInspiration
                manager.syncChannels(manager.channels())
            }
        }
        return Unit
    }
}
