/*
 * Models four kinds of collectable item as subclasses of one sealed class, so a when over
 * CollectableLegacy can cover every case. Each subclass carries its own Moshi adapter annotation.
 * PersonalizedRecCollectable holds its fields directly, while the other three each wrap a single
 * nugget.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.peltador.cooking.restmodels.models.CollectionNugget
import com.peltador.cooking.restmodels.models.GuideNugget
import com.peltador.cooking.restmodels.models.UserRelationship
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

sealed class CollectableLegacy {
  @JsonClass(generateAdapter = true)
  data class PersonalizedRecCollectable(
    val id: Long,
    val byline: String?,
    @Json(name = "content_attribution") val contentAttribution: ContentAttribution?,
    val topNoteSigner: TopNoteSignerLegacy?,
    @Json(name = "cooking_time")
    val cookingTime: CookingTime,
    val name: String,
    val url: String,
    val image: ImageLegacy,
    @Json(name = "has_video")
    val hasVideo: Boolean,
    @Json(name = "user_relationship")
    val userRelationship: UserRelationship,
    val rating: Int,
    @Json(name = "tracking_params")
    val trackingParams: Map<String, String>
  ) : CollectableLegacy()

  @JsonClass(generateAdapter = true)
  data class RecipeCollectable(
    val recipeNugget: RecipeNugget
  ) : CollectableLegacy() {
    /**
     * Declared outside the constructor, so it starts false and is left out of equals, hashCode,
     * toString and copy.
     */
    var selected = false
    /**
     * Acts as an alias for recipeNugget and has no field of its own.
     */
    val recipe get() = recipeNugget
  }

  @JsonClass(generateAdapter = true)
  data class CollectionCollectable(
    val collectionNugget: CollectionNugget
  ) : CollectableLegacy() {
    var selected = false
  }

  @JsonClass(generateAdapter = true)
  data class GuideCollectable(
    val guideNugget: GuideNugget
  ) : CollectableLegacy()
}
