/*
 * Holds an image's caption, credit and list of crops. All three may be null, so no JSON key is
 * required.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.savedresponse.ImageCrops
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseImage(
  val caption: String?,
  val credit: String?,
  val crops: List<ImageCrops>?
): Serializable
