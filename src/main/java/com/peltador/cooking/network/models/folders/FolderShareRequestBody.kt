/*
 * Request body with one invite flag, which is false when not set.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolderShareRequestBody(
  val invite: Boolean = false
)
