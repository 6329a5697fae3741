/*
 * Turns incoming video DTOs into video, tracking and ingredient entities and hands them to the
 * inspiration video DAO, which either replaces what is stored or inserts at one end; the read
 * methods pass straight through to the DAO.
 */
package com.peltador.cooking.integrations.localstorage.usecase

import com.peltador.cooking.integrations.localstorage.dao.InspirationVideosDao
import unnamed.IngredientMapper
import unnamed.InspirationVideoUseCase
import unnamed.VideoDto
import unnamed.VideoEntity
import unnamed.VideoMapper

class InspirationVideoUseCaseImpl(
  private val inspirationVideoDao: InspirationVideosDao,
) : InspirationVideoUseCase {

  override fun getVideosPagingSource() = inspirationVideoDao.pagingSource()

  override suspend fun getVideoCount(): Int = inspirationVideoDao.count()

  override suspend fun hasVideos(): Boolean = inspirationVideoDao.hasStoredVideos()

  override suspend fun rewriteVideos(newVideos: List<VideoDto>): List<VideoEntity> {
    // Every video is mapped with a fixed 0 as the second argument rather than its own position.
    val videos = newVideos.map { VideoMapper.toEntity(it, 0) }
    // Stays index-aligned with videos: a DTO without tracking params yields null rather than being
    // dropped.
    val tracking = newVideos.map { video ->
      video.trackingParams?.let { params -> VideoMapper.toTrackingEntity(params, video.position) }
    }
    // A video with null ingredients contributes none; each ingredient is tagged with its parent
    // video's position.
    val ingredients = newVideos.flatMap { video ->
      video.ingredients.orEmpty().map { ingredient ->
        IngredientMapper.toEntity(ingredient, video.position)
      }
    }
    inspirationVideoDao.rewriteVideos(videos, tracking, ingredients)
    // Returns the locally mapped entities, not rows read back from the DAO.
    return videos
  }

  override suspend fun insertVideos(
    atTheEnd: Boolean,
    newVideos: List<VideoDto>,
  ): List<VideoEntity> {
    val videos = newVideos.map { VideoMapper.toEntity(it, 0) }
    val tracking = newVideos.map { video ->
      video.trackingParams?.let { params -> VideoMapper.toTrackingEntity(params, video.position) }
    }
    val ingredients = newVideos.flatMap { video ->
      video.ingredients.orEmpty().map { ingredient ->
        IngredientMapper.toEntity(ingredient, video.position)
      }
    }
    // True appends through insertAfter, false prepends through insertBefore; the caller gets
    // whatever list the DAO returns.
    return if (atTheEnd) {
      inspirationVideoDao.insertAfter(videos, tracking, ingredients)
    } else {
      inspirationVideoDao.insertBefore(videos, tracking, ingredients)
    }
  }
}
