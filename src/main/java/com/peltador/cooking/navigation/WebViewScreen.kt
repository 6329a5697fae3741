/*
 * Describes a web page to open by Uri, with an optional title and isUserAgent flag, extending
 * CookingScreen directly rather than HomeSubScreen. The companion reads an instance back from an
 * Intent extra, so the sender must put this parcelable under the same key.
 */
package com.peltador.cooking.navigation

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.UriSerializer

@Parcelize
@Serializable
data class WebViewScreen(
    @Serializable(with = UriSerializer::class)
    val url: Uri,
    val pageTitle: String = "",
    val isUserAgent: Boolean = false,
    override val referringSource: ReferringSource? = null,
) : CookingScreen() {

    override fun asReferringSource(): Nothing? {
        return null
    }

    /**
     * If the extra is missing or can't be read as a WebViewScreen, getParcelableExtra yields null
     * and requireNotNull throws IllegalArgumentException with the message below.
     */
    companion object {
        /** The screen an activity was started with (extra "com.peltador.cooking.CookingScreenAction"). */
        fun fromIntent(intent: Intent): WebViewScreen = requireNotNull(
            IntentCompat.getParcelableExtra(intent, "com.peltador.cooking.CookingScreenAction", WebViewScreen::class.java),
        ) { "no WebViewScreen argument passed to WebViewActivity" }
    }
}
