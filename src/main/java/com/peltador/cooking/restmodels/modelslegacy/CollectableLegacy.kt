package com.peltador.cooking.restmodels.modelslegacy

import com.peltador.cooking.restmodels.models.CollectionNugget
import com.peltador.cooking.restmodels.models.GuideNugget
import com.peltador.cooking.restmodels.models.UserRelationship
import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Being sealed, these four nested classes are the only subtypes, so a when over them can be
 * exhaustive.
 */
sealed class CollectableLegacy {
  @JsonClassAnnotation(generateAdapter = true)
  data class PersonalizedRecCollectable(
    val id: Long,
    val byline: String?,
    @JsonName(name = "content_attribution") val contentAttribution: ContentAttribution?,
    val topNoteSigner: TopNoteSignerLegacy?,
    @JsonName(name = "cooking_time")
    val cookingTime: CookingTime,
    val name: String,
    val url: String,
    val image: ImageLegacy,
    @JsonName(name = "has_video")
    val hasVideo: Boolean,
    @JsonName(name = "user_relationship")
    val userRelationship: UserRelationship,
    val rating: Int,
    @JsonName(name = "tracking_params")
    val trackingParams: Map<String, String>
  ) : CollectableLegacy()

  @JsonClassAnnotation(generateAdapter = true)
  data class RecipeCollectable(
    val recipeNugget: RecipeNugget
  ) : CollectableLegacy() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy() resets it
     * to false.
     */
    var selected = false
    /**
     * Another name for recipeNugget.
     */
    val recipe get() = recipeNugget
  }

  @JsonClassAnnotation(generateAdapter = true)
  data class CollectionCollectable(
    val collectionNugget: CollectionNugget
  ) : CollectableLegacy() {
    var selected = false
  }

  @JsonClassAnnotation(generateAdapter = true)
  data class GuideCollectable(
    val guideNugget: GuideNugget
  ) : CollectableLegacy()
}
