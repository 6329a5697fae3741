/*
 * Picks the paywall copy whose scheduled window contains the current time, once at construction,
 * and exposes it through copyFlow; any exception while reading or parsing the remote config is
 * logged and leaves the copy null.
 */
package unnamed

import com.peltador.cooking.features.sale.model.HardPaywallConfig
import java.time.Instant

class PaywallCopyState(
    remoteConfig: RemoteConfigSource,
) : BaseViewModel() {
    val copyFlow: PaywallCopyFlow

    init {
        var scheduledPaywallCopy: String? = null

        try {
            // An empty flag string is treated like a missing one, so parsing is skipped.
            val rawPaywallValue = (remoteConfig.featureFlags as FeatureFlags).getString("android_paywall")
                .takeIf { it.isNotEmpty() }

            val firebaseModel = rawPaywallValue
                ?.let { (remoteConfig.jsonAdapter as ConfigJsonAdapter).fromJson(it) as HardPaywallConfig? }

            // Takes the first schedule whose inclusive start..end range holds now in epoch
            // seconds; for example, a window of 100..200 matches when now is 200.
            val copy =
                firebaseModel
                    ?.scheduledCopy
                    ?.scheduledCopies
                    ?.firstOrNull { scheduledCopy ->
                        Instant.now().epochSecond
                            .let { now -> (scheduledCopy.startTimeInterval..scheduledCopy.endTimeInterval).contains(now) }
                    }
                    ?.copy

            scheduledPaywallCopy = copy
        } catch (e: Exception) {
            Logger2.errorWithThrowable(
                e,
                "Unable to deserialize `paywall` from Firebase RemoteConfig",
            )
        }

        copyFlow = PaywallCopyFlow(StateFlowFactory.create(scheduledPaywallCopy))
    }
}
