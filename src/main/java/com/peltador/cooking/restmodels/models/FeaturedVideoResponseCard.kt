package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.Collectable
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A featured video card
 */
@JsonClass(generateAdapter = true)
data class FeaturedVideoResponseCard(val id: Long,
	val crops: List<Crop>?,
	val has_video: Boolean,
	val renditions: List<Rendition>,
	val duration: Long,
	val recipe: Collectable
) : Serializable
