/*
 * Holds one homepage entry: a discriminator, optional display data that defaults to null, and
 * content; Moshi is told not to generate an adapter for it.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.features.home.model.ItemDiscriminator
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
data class EditorialHomepageItem(
    val discriminator: ItemDiscriminator,
    val display: EditorialHomepageDisplay? = null,
    val content: EditorialHomepageContent
) : Serializable
