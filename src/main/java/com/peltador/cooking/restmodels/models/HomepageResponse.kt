/*
 * Maps the homepage JSON through a Moshi-generated adapter, and @Json links its snake_case keys to
 * Kotlin properties.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.RecipeNugget
import com.peltador.cooking.restmodels.modelslegacy.VideoLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomepageResponse(
    val id: Long,
    @Json(name = "featured_recipes") val featuredRecipes: List<RecipeNugget>,
    @Json(name = "featured_collections") val featuredCollections: List<CollectionNugget>,
    @Json(name = "featured_guides") val featuredGuides: List<GuideNugget>,
    @Json(name = "featured_promo") val featuredPromo: FeaturedPromo?,
    @Json(name = "technique_videos") val techniqueVideos: List<VideoLegacy>
)
