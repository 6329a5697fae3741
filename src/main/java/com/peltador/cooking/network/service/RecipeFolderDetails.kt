package com.peltador.cooking.network.service

import unnamed.JsonClass

/**
 * Both fields are required; the adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
data class RecipeFolderDetails(
  val name: String,
  val description: String
)
