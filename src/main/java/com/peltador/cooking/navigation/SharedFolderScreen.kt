/*
 * Describes a shared folder destination, identified by a collection id and a token, under the
 * browse navigation parent. Both values are required.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.SharedFolderReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SharedFolderScreen(
    val collectionId: String,
    val token: String,
    override val referringSource: ReferringSource? = null,
) : HomeSubScreen(
    destinationId = R.id.sharedFolderFragment,
    parentDestinationId = R.id.browseNavigation,
) {
    override fun asReferringSource(): SharedFolderReferringSource = SharedFolderReferringSource

    // The share token is kept out of the string form.
    override fun toString(): String =
        "SharedFolderScreen(collectionId=" + collectionId + ", token=redacted, referringSource=" +
            referringSource + ")"
}
