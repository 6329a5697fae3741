/*
 * Gson-mapped recipe suggestion that is a Collectable of type SUGGESTION_RDP, so it fits into the
 * sealed Collectable hierarchy.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.google.gson.annotations.SerializedName
import com.peltador.cooking.common.models.CollectableType

/**
 * The id is a Long, while collection nuggets use String ids. Byline, attribution and image are
 * optional.
 */
data class RecipeSuggestionCollectable(
    val id: Long,
    val byline: String?,
    val name: String,
    val url: String,
    @SerializedName("content_attribution")
    val contentAttribution: RDPContentAttribution?,
    @SerializedName("cooking_time")
    val cookingTime: CookingTime,
    val image: SuggestionImage?,
    @SerializedName("has_video")
    val hasVideo: Boolean,
    @SerializedName("user_relationship")
    val userRelationship: UserRelationshipRdp
) : Collectable(CollectableType.SUGGESTION_RDP)
