package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * All six lists are non-nullable, and each JSON key is the snake_case name in its annotation, not
 * the Kotlin property name.
 */
@JsonClassAnnotation(generateAdapter = true)
data class GroupedCollectionsResponse(
    @JsonNameAnnotation(name = "smart_collections") val smartCollections: List<CollectionNugget>,
    @JsonNameAnnotation(name = "user_collections") val userCollections: List<CollectionNugget>,
    @JsonNameAnnotation(name = "meta_collections") val metaCollections: List<CollectionNugget>,
    @JsonNameAnnotation(name = "cooking_guides") val cookingGuides: List<NamedCollectionNugget>,
    @JsonNameAnnotation(name = "recently_viewed") val recentlyViewed: List<CollectionNugget>,
    @JsonNameAnnotation(name = "weekly_planning") val weeklyPlanning: List<CollectionNugget>
)
