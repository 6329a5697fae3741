// STAND-IN for the ad targeting service's client (ALS: the reader's ad targeting for a page; ad
// services are not rebuilt). It finds no targeting for any page.
package com.peltador.android.ads.network

import com.peltador.android.ads.network.model.AlsTargetingData
import unnamed.TargetingParams

class AlsTargetingSource {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetchTargeting(params: TargetingParams): AlsTargetingData? = null
}
