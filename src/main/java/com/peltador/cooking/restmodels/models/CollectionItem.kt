/*
 * Holds one collection as read from JSON. Every field is nullable, so partial objects still parse,
 * and because the class is Serializable, any nested Collectable, SavedResponseImage or Meta values
 * must also be serializable for Java serialization to succeed.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.Collectable
import com.peltador.cooking.restmodels.models.savedresponse.Meta
import com.peltador.cooking.restmodels.models.savedresponse.SavedResponseImage
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionItem(
    val collectables: List<Collectable>?,
    val collectables_count: Int?,
    val description: String?,
    val id: Long?,
    val image: SavedResponseImage?,
    val meta: Meta?,
    val name: String?,
    val type: String?,
    val url: String?
): Serializable
