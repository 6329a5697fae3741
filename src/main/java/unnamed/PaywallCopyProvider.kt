/*
 * Reads a JSON paywall config from remote config once, at construction. It exposes, as a
 * StateFlow, the copy of the first scheduled entry whose time window covers the current time. Any
 * failure along the way is logged and leaves the value null.
 */
package unnamed

import com.peltador.cooking.features.sale.model.HardPaywallConfig
import com.squareup.moshi.JsonAdapter
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class PaywallCopyProvider (
    configSource: PaywallConfigSource,
) : ihb() {
    public val copyFlow: StateFlow<String?>

    init {
        var copy: String? = null
        try {
            val rawJsonConfig =
                (configSource.remoteConfig as RemoteConfig).getString("android_paywall").ifEmpty {
                    null
                }
            val config =
                rawJsonConfig?.let {
                    (configSource.configAdapter as JsonAdapter<*>).fromJson(it) as HardPaywallConfig?
                }
            if (config != null) {
                val scheduledCopy =
                    config.scheduledCopy.scheduledCopies.firstOrNull { scheduledCopy ->
                        val timeInterval = Instant.now().epochSecond
                        val startTimeInterval = scheduledCopy.startTimeInterval
                        val endTimeInterval = scheduledCopy.endTimeInterval
                        // The range is inclusive and in epoch seconds; an entry with start 100 and
                        // end 200 matches at both 100 and 200.
                        timeInterval in startTimeInterval..endTimeInterval
                    }
                copy = scheduledCopy?.copy
            }
        } catch (error: Exception) {
            ErrorLogger.log(error, "Unable to deserialize `paywall` from Firebase RemoteConfig")
        }

        // Built once from the computed value and the mutable flow is not kept, so later time
        // changes are not reflected.
        copyFlow = MutableStateFlow(copy).asStateFlow()
    }
}
