package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import unnamed.FranchiseItem

/**
 * Reads a franchise landing response's sections: each object's "item" label picks its model, and a
 * section with a label this app does not know is skipped (read as null and left out of the list).
 */
class FranchiseItemJsonAdapter(private val moshi: Moshi) : JsonAdapter<FranchiseItem>() {

    override fun fromJson(reader: JsonReader): FranchiseItem? {
        val label = reader.peekJson().use { peek ->
            var found: String? = null
            peek.beginObject()
            while (peek.hasNext()) {
                if (peek.nextName() == "item" && peek.peek() == JsonReader.Token.STRING) found = peek.nextString() else peek.skipValue()
            }
            found
        }
        val type = LABELS[label]
        if (type == null) {
            reader.skipValue()
            return null
        }
        return moshi.adapter<FranchiseItem>(type).fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: FranchiseItem?) {
        if (value == null) writer.nullValue() else moshi.adapter<FranchiseItem>(value.javaClass).toJson(writer, value)
    }

    companion object {
        /** The section labels the landing response uses, and the model each one reads into. */
        val LABELS: Map<String, Class<out FranchiseItem>> = mapOf(
            "franchise_branding" to FranchiseBranding::class.java,
            "franchise_articles" to FranchiseArticles::class.java,
            "franchise_horizontal_latest_video" to FranchiseHorizontalLatestVideo::class.java,
            "franchise_horizontal_video_index" to FranchiseHorizontalVideoIndex::class.java,
            "franchise_vertical_video_grid" to FranchiseVerticalVideoGrid::class.java,
            "franchise_recipe_collection_carousel" to FranchiseRecipeCollectionCarousel::class.java,
            "franchise_collection_carousel" to FranchiseCollectionCarousel::class.java,
            "franchise_newsletter_signup" to FranchiseNewsletterSignup::class.java,
            "fallback_collection" to FallbackCollection::class.java,
        )

        /**
         * Registers this adapter for FranchiseItem. A list of sections keeps a skipped one as a null
         * element, which the repository's filterIsInstance leaves out.
         */
        @JvmField
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type: Type, _, moshi ->
            if (type == FranchiseItem::class.java) FranchiseItemJsonAdapter(moshi) else null
        }
    }
}
