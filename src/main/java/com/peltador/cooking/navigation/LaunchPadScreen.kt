package com.peltador.cooking.navigation

import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Wraps a final destination to launch, optionally clearing the back stack first.
 */
@Serializable
@Parcelize
data class LaunchPadScreen(
    val finalDestination: CookingScreen,
    val isClearBackStack: Boolean = false,
    override val referringSource: ReferringSource? = null,
) : CookingScreen() {
    /**
     * Passes through the stored referringSource, which stays null unless the caller supplies one.
     */
    override fun asReferringSource(): ReferringSource? = referringSource
}
