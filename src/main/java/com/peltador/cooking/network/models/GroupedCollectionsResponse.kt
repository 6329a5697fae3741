package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * All five lists are required with no defaults; each JSON key is the snake_case name given beside
 * it.
 */
@c25(generateAdapter = true)
data class GroupedCollectionsResponse(
        @t15(name = "user_collections")
        val userCollections: List<CollectionNugget>,
        @t15(name = "meta_collections")
        val metaCollections: List<CollectionNugget>,
        @t15(name = "cooking_guides")
        val cookingGuides: List<NamedCollectionNugget>,
        @t15(name = "recently_viewed")
        val recentlyViewed: List<CollectionNugget>,
        @t15(name = "weekly_planning")
        val weeklyPlanning: List<CollectionNugget>
)
