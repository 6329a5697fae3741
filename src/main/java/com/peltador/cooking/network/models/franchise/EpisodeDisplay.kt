/*
 * Holds one episode's number, title, description and published date, all nullable and
 * Java-serializable.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EpisodeDisplay(
    val episodeNumber: Int?,
    val episodeTitle: String?,
    val episodeDescription: String?,
    val publishedDate: Long?
) : Serializable
