/*
 * Holds the required title that the vertical video grid shows.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseVerticalVideoGridDisplay(
  val title: String
)
