/*
 * Describes one video card. It has a required id, name, both video strings, uuid and duration,
 * plus optional crops, renditions, season, recipe and episode display.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.network.modelslegacy.Rendition
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Only episode_display is renamed. Every other property uses its Kotlin name as the JSON key,
 * including camelCase videoUrl and videoUri.
 */
@JsonClass(generateAdapter = true)
data class VideoContentCard(
        val id: Long,
        val name: String,
        val videoUrl: String,
        val videoUri: String,
        val uuid: String,
        val duration: Long,
        val crops: List<HomePageCrop>?,
        val renditions: List<Rendition>?,
        val season: Int?,
        val recipe: RecipeDetailResponse?,
        @Json(name = "episode_display") val episodeDisplay: EpisodeDisplay?
) : Serializable
