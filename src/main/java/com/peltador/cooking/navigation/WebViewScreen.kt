package com.peltador.cooking.navigation

import android.net.Uri
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.UriSerializer

/**
 * android.net.Uri has no kotlinx serializer of its own, so url goes through UriSerializer.
 */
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
}
