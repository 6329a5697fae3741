package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.models.Post
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomepageServiceResponseModule(
    val title: String,
    val posts: List<Post>
) : Serializable {

    /** Returns a copy of this module, or null if it has no posts */
    fun withNonEmptyPosts(): HomepageServiceResponseModule? {
        // The copy equals this module and shares the same posts list, because data class copy does
        // not clone the list.
        val homepageTemplate = copy(posts = posts)
        return if (!homepageTemplate.posts.isEmpty())
            homepageTemplate
        else
            null
    }
}
