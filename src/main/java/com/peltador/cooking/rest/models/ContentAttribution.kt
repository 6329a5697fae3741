/*
 * Byline data whose snake_case JSON keys map through SerializedName; only the primary byline is
 * non-nullable.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class ContentAttribution(
  @SerializedName("primary_byline")
  val primaryByline: PrimaryByline,
  @SerializedName("secondary_byline")
  val secondaryByline: SecondaryByline?,
  @SerializedName("topnote_signer")
  val topNoteSigner: String?
)
