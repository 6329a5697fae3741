/*
 * Ad state is Hidden or VideoAd; duration-only VideoAd is non-premium without skip timer.
 */
package unnamed

sealed class AdState {
    object Hidden : AdState()
    data class VideoAd(
        val isPremium: Boolean,
        val duration: Int?,
        val skipTimer: Int?,
    ) : AdState() {
        constructor(duration: Int?) : this(false, duration, null)
    }
}
