/*
 * Parcelable, serializable destination for printing one recipe by id, built on CookingScreen.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecipePrintScreen(
    val recipeId: Long,
    override val referringSource: ReferringSource? = null
) : CookingScreen() {

    /**
     * Returns the stored referringSource unchanged, null when none was given.
     */
    override fun asReferringSource(): ReferringSource? = referringSource
}
