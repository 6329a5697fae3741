/*
 * Inspiration tab destination bound to the inspirationNavigation id, optionally carrying a video
 * id, an unlocked article code and a referring source.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class InspirationScreen(
    val videoId: String? = null,
    val unlockedArticleCode: String? = null,
    override val referringSource: ReferringSource? = null,
) : HomeTabScreen(R.id.inspirationNavigation) {
    /**
     * Always returns HomeReferringSource, whatever the referringSource field holds.
     */
    override fun asReferringSource(): HomeReferringSource = HomeReferringSource
}
