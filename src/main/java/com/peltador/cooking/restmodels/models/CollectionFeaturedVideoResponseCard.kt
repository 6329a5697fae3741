/*
 * Holds one featured video card of a collection as read from JSON: id, name, subheader and
 * has_video are required, while the other fields may be null.
 */
package com.peltador.cooking.restmodels.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionFeaturedVideoResponseCard(
    val id: Long,
    val name: String,
    val subheader: String,
    val crops: List<Crop>?,
    val has_video: Boolean,
    val renditions: List<Rendition>?,
    val duration: Long?,
    val collection: CollectionItem?
) : Serializable
