package unnamed

/**
 * Hidden and Placeholder are singletons compared by identity. Visible instances are equal whenever
 * their adView values are equal.
 */
sealed class AdVisibility {

    object Hidden : AdVisibility()

    object Placeholder : AdVisibility()

    /** [adView]: the shown ad's holder (VideoAdHolder, which stays out: it is written against the shrunk ad library's names). */
    class Visible(val adView: Any) : AdVisibility() {

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Visible) {
                    if (adView == other.adView) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return adView.hashCode()
        }

        override fun toString(): String {
            return "Visible(adView=" + adView + ")"
        }
    }
}
