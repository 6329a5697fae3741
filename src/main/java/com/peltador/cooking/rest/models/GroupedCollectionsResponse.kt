/*
 * Maps six keyed JSON lists into typed fields, with Gson's SerializedName binding each snake_case
 * key to a camelCase property.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

/**
 * Cooking guides alone use NamedCollectionNugget; the other five lists share CollectionNugget.
 */
data class GroupedCollectionsResponse(
    @SerializedName("smart_collections")
    val smartCollections: List<CollectionNugget>,

    @SerializedName("user_collections")
    val userCollections: List<CollectionNugget>,

    @SerializedName("meta_collections")
    val metaCollections: List<CollectionNugget>,

    @SerializedName("cooking_guides")
    val cookingGuides: List<NamedCollectionNugget>,

    @SerializedName("recently_viewed")
    val recentlyViewed: List<CollectionNugget>,

    @SerializedName("weekly_planning")
    val weeklyPlanning: List<CollectionNugget>
)
