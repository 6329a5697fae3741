/*
 * Describes an outside recipe by id, name, url and source, with an optional legacy image.
 */
package com.peltador.cooking.rest.models

import com.peltador.cooking.rest.modelsLegacy.ImageLegacy

data class ExternalRecipe(
    val id: Long,
    val name: String,
    val url: String,
    val source: String,
    val image: ImageLegacy?
)
