/*
 * Optional front name and topnote, with frontTop read from the front_topnote key.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FrontMeta(
    @Json(name = "front_name")
    val frontName: String?,
    @Json(name = "front_topnote")
    val frontTop: String?
)
