/*
 * Sealed set of ad states for a named position: empty, loading, a loaded response with an optional
 * video holder, or an error. Both outcomes keep their AdTargeting.
 */
package unnamed

import com.peltador.android.ads.core.data.network.response.AdError

sealed class AdState {
    data class EmptyAd(val position: String) : AdState()
    data class Loading(val position: String) : AdState()
    data class AdResponse(
        val position: String,
        val adView: VideoAdHolder?,
        val adTargeting: AdTargeting,
    ) : AdState()

    data class AdFailure(
        val position: String,
        val adError: AdError,
        val adTargeting: AdTargeting,
    ) : AdState()
}
