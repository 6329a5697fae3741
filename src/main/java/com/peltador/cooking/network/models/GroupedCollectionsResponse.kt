/*
 * Groups five required lists: four of CollectionNugget and one of NamedCollectionNugget. @Json
 * maps each property to its snake_case JSON key, and none has a default.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GroupedCollectionsResponse(
        @Json(name = "user_collections")
        val userCollections: List<CollectionNugget>,
        @Json(name = "meta_collections")
        val metaCollections: List<CollectionNugget>,
        @Json(name = "cooking_guides")
        val cookingGuides: List<NamedCollectionNugget>,
        @Json(name = "recently_viewed")
        val recentlyViewed: List<CollectionNugget>,
        @Json(name = "weekly_planning")
        val weeklyPlanning: List<CollectionNugget>
)
