package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass

/**
 * Holds the request to edit a collection title
 *
 * @property name The new name of the collection
 */
@JsonClass(generateAdapter = true)
data class EditCollectionTitleRequestBody(
    val name: String?
)
