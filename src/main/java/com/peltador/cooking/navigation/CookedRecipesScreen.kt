/*
 * Navigation target for the cooked recipes list, carrying only the optional referringSource.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CookedRecipesScreen(override val referringSource: ReferringSource? = null) : HomeSubScreen(R.id.cookedRecipesFragment) {
    /**
     * Always null, so this screen is never reported as a source.
     */
    override fun asReferringSource(): Nothing? = null
}
