/*
 * Gson body that groups collection summaries by kind, mapping each snake_case JSON key to one
 * list.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.google.gson.annotations.SerializedName

/**
 * Only cookingGuides uses NamedCollectionNugget. Gson sets fields without running Kotlin null
 * checks, so a missing key leaves that list null.
 */
data class RecipeDetailGroupedCollectionsResponse(
        @SerializedName("smart_collections") val smartCollections: List<CollectionNugget>,
        @SerializedName("user_collections") val userCollections: List<CollectionNugget>,
        @SerializedName("meta_collections") val metaCollections: List<CollectionNugget>,
        @SerializedName("cooking_guides") val cookingGuides: List<NamedCollectionNugget>,
        @SerializedName(value = "recently_viewed") val recentlyViewed: List<CollectionNugget>,
        @SerializedName(value = "weekly_planning") val weeklyPlanning: List<CollectionNugget>
)
