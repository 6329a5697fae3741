/*
 * Content credits: a required primary byline, plus an optional secondary byline and top-note
 * signer, read from snake_case JSON keys.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.annotations.SerializedName

data class ContentAttribution(
    @field:SerializedName("primary_byline")
    val primaryByline: PrimaryByline,
    @field:SerializedName("secondary_byline")
    val secondaryByline: SecondaryByline?,
    @field:SerializedName("topnote_signer")
    val topNoteSigner: String?
)
