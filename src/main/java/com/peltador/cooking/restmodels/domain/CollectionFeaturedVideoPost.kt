/*
 * Holds a featured-video post whose cards are CollectionFeaturedVideoResponseCard items, mapped by
 * Moshi. Its postType getter simply returns the post_type field.
 */
package com.peltador.cooking.restmodels.domain

import com.peltador.cooking.restmodels.models.CollectionFeaturedVideoResponseCard
import com.peltador.cooking.restmodels.models.Post
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionFeaturedVideoPost(
    val replaces_rotd: Boolean,
    val cards: List<CollectionFeaturedVideoResponseCard>,
    val post_type: String
) : Post {
    override val postType: String
        get() = post_type
}
