/*
 * Recommended recipe item: a Collectable tagged REC_4_U whose snake_case JSON keys Gson maps
 * through SerializedName annotations.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

/**
 * byline, contentAttribution and topNoteSigner may be null; every other field is declared
 * non-null.
 */
data class Rec4UCollectable(
  val id: Long,
  val byline: String?,
  @SerializedName("content_attribution")
  val contentAttribution: ContentAttribution?,
  val topNoteSigner: TopNoteSigner?,
  @SerializedName("cooking_time")
  val cookingTime: CookingTime,
  val name: String,
  val url: String,

  val image: Image,
  @SerializedName("has_video")
  val hasVideo: Boolean,
  @SerializedName("user_relationship")
  val userRelationship: UserRelationship,
  val rating: Int
) : Collectable(CollectableType.REC_4_U)
