/*
 * Carries a folder's name and description, both required non-null strings.
 */
package com.peltador.cooking.network.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeFolderDetails(
  val name: String,
  val description: String
)
