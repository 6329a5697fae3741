/*
 * Converts FranchiseCollectionCarousel to and from JSON with Moshi, and all three fields are
 * required. fromJson loops over the object's names and routes item, content and display to their
 * own delegate adapters. It rejects an explicit null as soon as it is seen. Once the object is
 * closed, it throws for the first field that never appeared, checking in the order item, content,
 * display. toJson requires a non-null value and writes the three fields in that same order.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseCollectionCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseCollectionCarousel>() {
    /**
     * These indices 0 to 2 are the branch keys in fromJson, so the names must stay in step with
     * the branches.
     */
    private val options: Options = Options.of("item", "content", "display")

    /**
     * Returns a non-null String, so a JSON null from it is turned into unexpectedNull below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "item")

    /**
     * The nested content object is parsed entirely by this delegate, and this adapter sees only
     * the result.
     */
    private val fallbackCollectionContentAdapter: JsonAdapter<FallbackCollectionContent> =
            moshi.adapter<FallbackCollectionContent>(FallbackCollectionContent::class.java, emptySet(),
                    "content")

    private val franchiseRecipeCollectionCarouselDisplayAdapter:
            JsonAdapter<FranchiseRecipeCollectionCarouselDisplay> =
            moshi.adapter<FranchiseRecipeCollectionCarouselDisplay>(
                    FranchiseRecipeCollectionCarouselDisplay::class.java, emptySet(), "display")

    /**
     * The input order does not matter; {"display":{...},"item":"a","content":{...}} parses the
     * same way as the declared order.
     */
    override fun fromJson(reader: JsonReader): FranchiseCollectionCarousel {
        reader.beginObject()
        var item_: String? = null
        var content_: FallbackCollectionContent? = null
        var display_: FranchiseRecipeCollectionCarouselDisplay? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                // A nested object that the delegate cannot parse makes its exception propagate out
                // of this call.
                1 -> content_ = fallbackCollectionContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                // An explicit "display": null fails here, before any check for missing fields.
                2 -> display_ = franchiseRecipeCollectionCarouselDisplayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display", "display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the next loop pass on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order, so if both content and display are missing, the
        // error names content.
        return FranchiseCollectionCarousel(
                item = item_ ?: throw Util.missingProperty("item", "item", reader),
                content = content_ ?: throw Util.missingProperty("content", "content", reader),
                display = display_ ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FranchiseCollectionCarousel?) {
        // A null top-level value is rejected; nullSafe() on this adapter lets null pass through as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value_.item)
        writer.name("content")
        fallbackCollectionContentAdapter.toJson(writer, value_.content)
        writer.name("display")
        franchiseRecipeCollectionCarouselDisplayAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    /**
     * The capacity is 49: 21 for the prefix, 27 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(49) {
                append("GeneratedJsonAdapter(").append("FranchiseCollectionCarousel").append(')')
            }
}
