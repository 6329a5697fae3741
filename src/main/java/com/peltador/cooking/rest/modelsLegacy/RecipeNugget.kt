package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.annotations.SerializedName

/**
 * Data Class to serialize response data that we receive from the Server.
 */
data class RecipeNugget(
    val id: Long,
    val name: String,
    val byline: String,
    @SerializedName("content_attribution") val contentAttribution: ContentAttribution?,
    val topNoteSigner: TopNoteSignerLegacy?,
    @SerializedName("has_video") val hasVideo: Boolean,
    val url: String,
    val image: ImageLegacy?,
    @SerializedName("front_meta_data") val front: FrontMeta?,
    @SerializedName("avg_rating") var averageRating: Int? = null,
    @SerializedName("num_ratings") var numberOfRatings: Int? = null
)
