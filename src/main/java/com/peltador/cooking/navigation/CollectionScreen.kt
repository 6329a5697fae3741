/*
 * Navigation target for one collection, identified by collectionId, that can be parcelled and
 * serialized.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CollectionScreen(
    val collectionId: String,
    override val referringSource: ReferringSource? = null,
) : HomeSubScreen(R.id.collectionFolderFragment, R.id.browseNavigation) {
    /**
     * The Nothing? return type narrows the override, so this screen never acts as a referring
     * source.
     */
    override fun asReferringSource(): Nothing? = null
}
