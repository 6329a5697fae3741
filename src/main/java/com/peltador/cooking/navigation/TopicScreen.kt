/*
 * Describes a navigation destination for one topic, keyed by slug and passed to HomeSubScreen with
 * the topic fragment and browse navigation ids; it can go into a Parcel or through
 * kotlinx.serialization.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.common.models.TopicSlugSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TopicScreen(
    @Serializable(with = TopicSlugSerializer::class)
    val slug: TopicSlug,
    override val referringSource: ReferringSource? = null
): HomeSubScreen(R.id.topicFragment, R.id.browseNavigation) {
    /**
     * Nothing? leaves null as the only possible result.
     */
    override fun asReferringSource(): Nothing? {
        return null
    }
}
