/*
 * Reads the paywall JSON from remote config at construction and turns its bar-one settings into a
 * BarOneState exposed as a read-only flow. Scheduled text from RemoteConfigHelper.currentHeadline
 * wins over default text. Missing config, no text at all, or any exception while reading or
 * parsing gives a null state.
 */
package unnamed

import com.peltador.cooking.features.sale.model.BarOneConfig

class PaywallBarFlowProvider(rcHelper: RemoteConfigHelper) : BaseViewModel() {

    val barState = kotlin.run {
        var barOneState: BarOneState?
        try {
            val paywallJson = (rcHelper.remoteConfig as RemoteConfigSource).getString("android_paywall")
            // A null or empty string skips parsing, and a parsed value of another type fails the
            // cast and lands in the catch below.
            val paywallConfig =
                if (paywallJson.isNullOrEmpty()) null
                else (rcHelper.jsonAdapter as JsonConverter<*>).fromJson(paywallJson) as BarOneConfig?
            barOneState = paywallConfig?.barOneConfig?.let {
                val scheduledHeadline =
                    RemoteConfigHelper.currentHeadline(it.scheduledHeadlines)
                val scheduledSubheadline =
                    RemoteConfigHelper.currentHeadline(it.scheduledSubheadlines)

                val headline = scheduledHeadline?.text ?: it.headline
                val subheadline = scheduledSubheadline?.text ?: it.subheadline

                // Example: default headline null, default subheadline "Save" and no schedule gives
                // a bar with an empty headline and a false scheduled flag.
                val hasDefaultText = !it.headline.isNullOrEmpty() || !it.subheadline.isNullOrEmpty()
                val hasScheduledText =
                    !scheduledHeadline?.text.isNullOrEmpty() || !scheduledSubheadline?.text.isNullOrEmpty()

                // The bar is only shown when there is some text to display
                if (hasDefaultText || hasScheduledText) {
                    BarOneState(
                        (headline ?: "").toString(),
                        (subheadline ?: "").toString(),
                        hasScheduledText
                    )
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Logger2.errorWithThrowable(
                e,
                "Unable to deserialize `paywall` from Firebase RemoteConfig"
            )
            barOneState = null
        }
        // The value is fixed once, when the provider is built; nothing here reads remote config
        // again.
        return@run ReadOnlyFlow(StateFlowFactory.create(barOneState))
    }
}
