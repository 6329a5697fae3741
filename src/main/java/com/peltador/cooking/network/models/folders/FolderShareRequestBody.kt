package com.peltador.cooking.network.models.folders

import unnamed.JsonClass

/**
 * invite defaults to false, so a body without that key still reads.
 */
@JsonClass(generateAdapter = true)
data class FolderShareRequestBody(
  val invite: Boolean = false
)
