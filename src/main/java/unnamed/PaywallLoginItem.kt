package unnamed

import androidx.annotation.DrawableRes

/** The paywall's poster row: the poster image, the logo drawn over it, and whether the user is logged in. */
data class PaywallLoginItem(
    @DrawableRes val img: Int,
    @DrawableRes val watermark: Int,
    val isLoggedIn: Boolean,
) : AdapterItem()
