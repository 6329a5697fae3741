/*
 * Builds an analytics event payload on each call. It generates the user from the observer's
 * generator and picks a referring source. User, source and asset go under native_app, beside the
 * canonical URL and URI. The shared tracker is then marked as started, which changes the source
 * that later calls choose.
 */
package unnamed

import com.peltador.cooking.common.models.BackgroundLaunchReferringSource
import com.peltador.cooking.common.models.FreshLaunchReferringSource
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.common.models.ReferringSource

class AnalyticsPayloadProvider(
  val canonicalUrl: String,
  val nytUri: String,
  val client: SubAuthLifecycleObserver,
  val referrer: RecipeStorageProvider?,
  val cookingAssetEvent: TrackingEvent
) : () -> Any {

    override fun invoke(): Any {
        val value1 = this.client
        val userGenerator = value1.eventTrackerUserGenerator
        val tracker = value1.tracker
        val user = userGenerator.generate()
        // Without an explicit source, the launch state decides it.
        val cookingReferringSource: ReferringSource? = referrer?.referringSource
            ?: if (!tracker.started) {
                FreshLaunchReferringSource
            } else if (tracker.isPaused) {
                BackgroundLaunchReferringSource
            } else {
                // A tracker that has started and is not paused, with no explicit source, leaves
                // referring_source null in the payload.
                null
            }
        val nativeApp = NestedPayload(
            arrayOf(
                Pair("user", Mappable(user.values)),
                Pair("referring_source", cookingReferringSource?.asMappable()),
                Pair("asset", cookingAssetEvent)
            )
        )
        val payload = EventPayload(
            arrayOf(
                Pair("canonical_url", canonicalUrl),
                Pair("nyt_uri", nytUri),
                Pair("native_app", nativeApp)
            )
        )
        // This is set only after the payload is built, so the first call still sees started as
        // false and reports FreshLaunchReferringSource.
        tracker.started = true
        return payload
    }
}
