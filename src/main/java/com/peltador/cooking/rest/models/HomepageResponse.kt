/*
 * Models a homepage payload as an id plus featured recipes, collections, guides, technique videos
 * and one optional promo, each bound from a snake_case JSON key.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.rest.modelsLegacy.RecipeNugget
import com.peltador.cooking.rest.modelsLegacy.VideoLegacy

/**
 * Only featuredPromo is nullable; the recipe and video lists use legacy model types.
 */
data class HomepageResponse(
    val id: Long,
    @SerializedName("featured_recipes")
    val featuredRecipes: List<RecipeNugget>,
    @SerializedName("featured_collections")
    val featuredCollections: List<CollectionNugget>,
    @SerializedName("featured_guides")
    val featuredGuides: List<GuideNugget>,
    @SerializedName("featured_promo")
    val featuredPromo: FeaturedPromo?,
    @SerializedName("technique_videos")
    val techniqueVideos: List<VideoLegacy>
)
