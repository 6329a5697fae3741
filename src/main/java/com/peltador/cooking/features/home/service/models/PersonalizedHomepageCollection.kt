/*
 * Models one personalized homepage collection: its identity, text, optional image crops and user
 * relationship, and its recipe cards. Property names match the JSON keys that
 * PersonalizedHomepageCollectionJsonAdapter reads and writes, and only uri has a default (null).
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PersonalizedHomepageCollection(
    val id: Long,
    val name: String,
    val summary: String,
    val url: String,
    val uri: String? = null,
    val image_crops: List<HomePageCrop>?,
    val user_relationship: PersonalizedHomepageRecipeUserRelationship?,
    val has_video: Boolean,
    val post_type: String,
    val cards: List<PersonalizedHomepageCollectionRecipeCard>,
    val tracking_params: Map<String, String>,
) : Serializable
