/*
 * Describes the settings screen, which extends CookingScreen directly and passes no destination
 * ids.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SettingsScreen(
    override val referringSource: ReferringSource? = null,
) : CookingScreen() {
    /**
     * The Nothing? return type means this screen never acts as a referring source.
     */
    override fun asReferringSource(): Nothing? = null
}
