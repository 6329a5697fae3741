package com.peltador.android.ads.network.model

import unnamed.JsonField
import unnamed.JsonModel

/**
 * Every field defaults to null, so a missing JSON key still decodes.
 */
@JsonModel(generateAdapter = true)
data class AlsTargetingData(
    @JsonField(name = "User") val userData: Map<String, String>? = null,
    @JsonField(name = "als_test_clientside") val alsTestClientSide: String? = null,
    @JsonField(name = "Asset") val assets: Map<String, String>? = null
)
