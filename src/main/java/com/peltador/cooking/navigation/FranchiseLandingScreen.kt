/*
 * Navigation target for the landing page of one franchise, named by franchiseName, with an
 * optional referringSource that defaults to null.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FranchiseLandingScreen(
    val franchiseName: String,
    override val referringSource: ReferringSource? = null,
) : HomeSubScreen(R.id.franchiseLandingFragment) {

    /**
     * Returns HomeReferringSource, the same value on every call, rather than null.
     */
    override fun asReferringSource(): HomeReferringSource {
        return HomeReferringSource
    }
}
