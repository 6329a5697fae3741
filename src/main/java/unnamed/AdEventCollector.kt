/*
 * Receives ad-library events from a Flow of BaseVideoEvent and turns each one into reports. Video
 * player events each give two reports: a lazily built message for the event tracker and a
 * performance event for its AdTracker. Targeting calls are timed across two events: a request
 * stores a started call in tracker.aliceCall, and the later success or failure finishes it, so the
 * request must reach record first. Load events pull the content type out of their targeting map.
 * Impressions are only logged for debugging, and VideoStateEvent reports nothing.
 */
package unnamed

import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.cooking.integrations.ads.AdLoader
import com.peltador.cooking.integrations.ads.analytics.AdEventTracker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each event of the ad library to what the ad event tracker reports: video ad events go both
 * to the event tracker's "dfp-ad-events" (requestAd) and, as performance events, to the ad
 * tracker; targeting calls are timed; requests, fetches, no-fills and stale ads are reported with
 * their content type.
 */
class AdEventCollector(private val reckon: AdEventTracker) : FlowCollector<BaseVideoEvent> {
    /**
     * Forwards to record, so an instance can be passed to Flow.collect; record itself does not
     * suspend and can also be called directly.
     */
    override suspend fun emit(value: BaseVideoEvent) = record(value)

    /**
     * The local contentType is made fresh on each call, so a content type from one event never
     * leaks into the report of the next.
     */
    fun record(pulse: BaseVideoEvent) {
        val event = pulse
        val this_ = reckon
        val tracker = this_.adTracker
        // Stays null unless the event's targeting holds a ContentType entry.
        var contentType: String? = null
        when (event) {
            is VideoPlayEvent -> {
                // The kind number must match the event's class, because AdEventMessage casts the
                // event according to its kind when the map is built; for example, kind 0 with a
                // pause event would fail with a ClassCastException at send time.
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
                // Each request first counts as a single event, then starts a timed call; a second
                // request before any answer replaces whatever call is still stored.
                tracker.track(AppEvent.Ads.AliceRequest)
                // The started call is kept so that a later success or failure can finish
                // it. If none was started, finish is skipped.
                tracker.aliceCall = tracker.start(AppEvent.Ads.AliceCall)
            }

            is AliceSuccessEvent -> {
                // A null page type is reported as an empty string, both in the response event and
                // in the values that finish the timing.
                val pageType = event.pageType ?: ""
                tracker.track(AppEvent.Ads.AliceResponse("success", pageType))
                val activeAliceToken = tracker.aliceCall
                if (activeAliceToken != null) {
                    tracker.finish(activeAliceToken, mapOf("pageType" to pageType))
                }
            }

            is AliceFailureEvent -> {
                val pageType = event.pageType ?: ""
                // Same steps as success; only the status string "failure" differs, and the same
                // stored call is finished.
                tracker.track(AppEvent.Ads.AliceResponse("failure", pageType))
                val activeAliceToken = tracker.aliceCall
                if (activeAliceToken != null) {
                    tracker.finish(activeAliceToken, mapOf("pageType" to pageType))
                }
            }

            is AdRequestEvent -> {
                // The targeting map is read without a null check here, unlike AdFetchSuccessEvent,
                // where it may be null.
                val targeting = event.targeting
                val contentTypeValue = targeting[ViewTargetingKeys.ContentType.key]
                if (contentTypeValue != null) {
                    contentType = contentTypeValue.toString()
                }
                // btMissingOrEmpty is true when bt is absent or empty, but btMissing only
                // when it is absent. For example, bt = "" gives true and false.
                val hasAlsKeys = targeting.keys.containsAll(AlsTargeting.requiredKeys)
                // Only the presence of the key counts; its value is ignored.
                val hasClientSideTest = targeting.containsKey("als_test_clientside")
                val bt = targeting["bt"]?.toString()
                val btMissingOrEmpty = bt == null || bt.length == 0
                // Map lookup returns null both for an absent key and for a key mapped to null, so
                // either case counts as missing.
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
                // With no targeting at all, contentType stays null and the success is still
                // reported.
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
                // The failure names AdLoader's class as its source, next to the error text from
                // the ad library.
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
                // Not sent to any tracker; string concatenation prints a null position or null
                // extras as "null".
                val report = "AdEvent ~ AdViewImpression: (pos: " + event.position() + ", extras: " + event.extras() + ")"
                Logger.debug(report)
            }

            is AdStaleEvent -> {
                val contentTypeValue = event.targeting()[ViewTargetingKeys.ContentType.key]
                if (contentTypeValue != null) {
                    contentType = contentTypeValue.toString()
                }
                val adUnitPath = event.adUnitPath()
                val position = event.adUnitPath()
                val age = event.age()
                // The age goes into the report exactly as the event carries it, with no
                // conversion.
                tracker.track(AppEvent.Ads.AdStale(adUnitPath, position, contentType, age))
            }
        }
    }
}
