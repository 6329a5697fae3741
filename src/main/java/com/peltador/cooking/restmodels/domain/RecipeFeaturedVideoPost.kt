/*
 * Holds a featured-video post whose cards are FeaturedVideoResponseCard items, mapped by Moshi.
 * Its postType getter returns the post_type value unchanged.
 */
package com.peltador.cooking.restmodels.domain

import com.peltador.cooking.restmodels.models.FeaturedVideoResponseCard
import com.peltador.cooking.restmodels.models.Post
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeFeaturedVideoPost(
    val replaces_rotd: Boolean,
    val cards: List<FeaturedVideoResponseCard>,
    val post_type: String
) : Post {
    override val postType: String
        get() = post_type
}
