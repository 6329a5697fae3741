package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Only primaryByline is required. The JSON keys are snake_case.
 */
@c25(generateAdapter = true)
data class ContentAttribution(
    @t15(name = "primary_byline")
    val primaryByline: PrimaryByline,
    @t15(name = "secondary_byline")
    val secondaryByline: SecondaryByline?,
    @t15(name = "topnote_signer")
    val topNoteSigner: String?
)
