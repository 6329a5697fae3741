package com.peltador.cooking.features.inspiration.repository

import unnamed.InspirationVideoEntity
import unnamed.InspirationVideoTrackingParams
import unnamed.RecipeReference

/** One video of the inspiration tab's reel, as the tab shows it. */
data class Video(
    val id: Long,
    val uri: String,
    val recipeId: Long,
    val videoUrl: String,
    val title: String,
    val byline: String,
    val caption: String?,
    val description: String?,
    val thumbnailUrl: String,
    val trackingParams: InspirationVideoTrackingParams?,
    val articleCode: String?,
    val width: Int?,
    val height: Int?,
    val recipes: List<RecipeReference>?,
    val duration: Long,
)

/** A stored video as the reel shows it: its recipe is the one it cooks. */
fun InspirationVideoEntity.toVideo(): Video =
    Video(
        id = videoId,
        uri = videoUri,
        recipeId = recipeId,
        videoUrl = videoUrl,
        title = title,
        byline = byline,
        caption = cookTime,
        description = null,
        thumbnailUrl = imageUrl,
        trackingParams = null,
        articleCode = null,
        width = null,
        height = null,
        recipes = listOf(RecipeReference(recipeId.toString())),
        duration = duration,
    )
