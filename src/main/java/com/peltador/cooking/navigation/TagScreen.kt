/*
 * Describes a navigation destination for one tag, identified by its name and passed to
 * HomeSubScreen with the tag fragment and browse navigation ids; it is parcelable and
 * kotlinx-serializable.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TagScreen(
    val tagName: String,
    override val referringSource: ReferringSource? = null
) : HomeSubScreen(R.id.tagFragment, R.id.browseNavigation) {

    /**
     * Always returns null, since the Nothing? return type permits no other value.
     */
    override fun asReferringSource(): Nothing? {
        return null
    }

}
