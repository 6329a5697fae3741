// STAND-IN for the ad library's ad repository, which loads the ads of a page's slots from the ad
// network (ad services are not rebuilt). It serves no ads: every slot is answered with no ad.
package com.peltador.android.ads.core.data.repositories

import com.peltador.android.ads.network.model.AlsTargetingData

class AdRepositoryImpl {
    /** The ad for the slot at index of the page, or null when there is none (always, here). */
    @Suppress("UNUSED_PARAMETER")
    fun loadAd(
        slotName: String,
        index: Int,
        isLazy: Boolean,
        pageUrl: String,
        recipeId: String?,
        searchTerm: String?,
        collectionId: String?,
        tag: String?,
        targeting: AlsTargetingData?,
    ): Any? = null
}
