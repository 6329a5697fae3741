/*
 * Navigation target for the grocery list, whose only constructor value is the optional
 * referringSource, so all instances without one are equal.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.GroceryListReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GroceryListScreen(override val referringSource: ReferringSource? = null) : HomeSubScreen(R.id.groceryListFragment) {
    /**
     * Returns GroceryListReferringSource on every call, whatever referringSource holds.
     */
    override fun asReferringSource(): GroceryListReferringSource {
        return GroceryListReferringSource
    }
}
