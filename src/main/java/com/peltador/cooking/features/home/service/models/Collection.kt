/*
 * Holds a collection's fields. All of them default except image, which is nullable but must still
 * be passed, and id falls back to 0.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    val id: Long = 0,
    val slug: String? = null,
    val name: String? = null,
    val description: String? = null,
    val url: String? = null,
    val uuid: String? = null,
    val image: CollectionLinkImageCrops?
) : Serializable
