/*
 * Converts inspiration videos into three sets of rows for the DAO: one entity per video, a
 * tracking row for each video that has trackingParams, and one ingredient row per ingredient.
 * saveVideos passes them to insertAfter, while rewriteVideos passes them to the DAO's
 * rewriteVideos and returns the video entities.
 */
package com.peltador.cooking.integrations.localstorage.usecase

import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao
import unnamed.InspirationVideoEntity
import unnamed.InspirationVideoLocalModel
import unnamed.VideoIngredient
import unnamed.toModel
import unnamed.toTelemetryModel

class InspirationVideoUseCase(
  val dao: InspirationVideosDao,
) {
  suspend fun saveVideos(videos: List<InspirationVideoLocalModel>) {
    val telemetryModel = videos.map { video ->
      video.toTelemetryModel()
    }
    // Videos without trackingParams yield null here; those nulls are filtered out before the DAO
    // call.
    val connectivity = videos.map { video ->
      video.trackingParams?.toModel(video.id)
    }
    // A video with no ingredient list adds no rows; a null name or displayText is stored as an
    // empty string.
    val ingredients = videos.flatMap { video ->
      video.ingredients?.map { ingredient ->
        VideoIngredient(
          video.id,
          ingredient.name ?: "",
          displayText = ingredient.displayText ?: "",
        )
      } ?: listOf()
    }
    dao.insertAfter(telemetryModel, connectivity.filterNotNull(), ingredients)
  }

  suspend fun rewriteVideos(videos: List<InspirationVideoLocalModel>): List<InspirationVideoEntity> {
    val telemetryModel = videos.map { video ->
      video.toTelemetryModel()
    }
    val video = videos.map { video ->
      video.trackingParams?.toModel(video.id)
    }
    val ingredients = videos.flatMap { video ->
      video.ingredients?.map { ingredient ->
        VideoIngredient(
          video.id,
          ingredient.name ?: "",
          displayText = ingredient.displayText ?: "",
        )
      } ?: listOf()
    }
    dao.rewriteVideos(telemetryModel, video.filterNotNull(), ingredients)
    // Returns the entities built here in input order, not rows read back from the database.
    return telemetryModel
  }
}
