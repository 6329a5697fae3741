/*
 * Holds a required signer string; unlike its neighbours, it isn't Serializable.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopNoteSignerLegacy(
  val topNoteSigner: String
)
