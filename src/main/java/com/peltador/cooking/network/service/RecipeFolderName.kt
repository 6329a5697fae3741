/*
 * Carries one folder name as JSON, with a generated Moshi adapter.
 */
package com.peltador.cooking.network.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeFolderName(
    val name: String
)
