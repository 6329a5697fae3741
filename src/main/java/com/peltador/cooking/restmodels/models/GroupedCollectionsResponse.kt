/*
 * Models a response whose six JSON keys each hold a non-null list of collection nuggets, with
 * cooking_guides alone typed as NamedCollectionNugget.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GroupedCollectionsResponse(
    @Json(name = "smart_collections") val smartCollections: List<CollectionNugget>,
    @Json(name = "user_collections") val userCollections: List<CollectionNugget>,
    @Json(name = "meta_collections") val metaCollections: List<CollectionNugget>,
    @Json(name = "cooking_guides") val cookingGuides: List<NamedCollectionNugget>,
    @Json(name = "recently_viewed") val recentlyViewed: List<CollectionNugget>,
    @Json(name = "weekly_planning") val weeklyPlanning: List<CollectionNugget>
)
