/*
 * Holds the shorter recipe data that RecipeCollectable wraps; "front_meta_data" fills front, and
 * topNoteSigner has no annotation, so it reads the key "topNoteSigner".
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class RecipeFragment(
    val id: Long,
    val name: String,
    val byline: String,
    @SerializedName("content_attribution") val contentAttribution: ContentAttribution?,
    val topNoteSigner: TopNoteSigner?,
    @SerializedName("has_video") val hasVideo: Boolean,
    val url: String,
    val image: Image?,
    @SerializedName("front_meta_data") val front: FrontMeta?
)
