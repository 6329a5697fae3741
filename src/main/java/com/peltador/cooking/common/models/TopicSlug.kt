/*
 * Wraps a topic slug that from always lowercases under US locale rules, so "Baking" and "baking"
 * become equal slugs.
 */
package com.peltador.cooking.common.models

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = TopicSlugSerializer::class)
@JvmInline
value class TopicSlug private constructor(val slug: String) : Parcelable {
    companion object {
        fun from(slug: String): TopicSlug = TopicSlug(slug.lowercase(Locale.US))
    }
}
