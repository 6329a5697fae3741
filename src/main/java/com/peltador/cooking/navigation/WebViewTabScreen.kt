/*
 * Describes a web page destination by Uri and optional title, passing only the web view fragment
 * id to HomeSubScreen, with the Uri encoded through UriSerializer.
 */
package com.peltador.cooking.navigation

import android.net.Uri
import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.UriSerializer

@Parcelize
@Serializable
data class WebViewTabScreen(
    @Serializable(with = UriSerializer::class)
    val url: Uri,
    val pageTitle: String = "",
    override val referringSource: ReferringSource? = null,
) : HomeSubScreen(R.id.webViewFragment) {

    /**
     * Always null, as the Nothing? type allows no other value.
     */
    override fun asReferringSource(): Nothing? {
        return null
    }
}
