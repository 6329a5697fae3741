/*
 * Converts FranchiseHorizontalLatestVideo to and from JSON with Moshi. The item, content and
 * display fields are each required and may not be null. fromJson reads the fields in any order,
 * delegating content to the VideoCollectionPost adapter and display to the
 * FranchiseHorizontalVideoDisplay adapter that Moshi supplies. It throws for an explicit null as
 * it reads, and for a missing field after the object ends. toJson writes item, content and display
 * in that order.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseHorizontalLatestVideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseHorizontalLatestVideo>() {
    /**
     * The index of each name here is the matching branch number in fromJson.
     */
    private val options: Options = Options.of("item", "content", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "item")

    private val videoCollectionPostAdapter: JsonAdapter<VideoCollectionPost> =
            moshi.adapter<VideoCollectionPost>(VideoCollectionPost::class.java, emptySet(), "content")

    private val franchiseHorizontalVideoDisplayAdapter:
            JsonAdapter<FranchiseHorizontalVideoDisplay> =
            moshi.adapter<FranchiseHorizontalVideoDisplay>(
                    FranchiseHorizontalVideoDisplay::class.java, emptySet(), "display")

    /**
     * The object is opened and closed here, and all nested parsing is left to the delegates.
     */
    override fun fromJson(reader: JsonReader): FranchiseHorizontalLatestVideo {
        reader.beginObject()
        var item_: String? = null
        var content_: VideoCollectionPost? = null
        var display_: FranchiseHorizontalVideoDisplay? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> item_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                // The delegate consumes the whole nested value, including any unknown inner fields
                // it skips.
                1 -> content_ = videoCollectionPostAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                // Given "display": null, this throws, because the property type is not nullable.
                2 -> display_ = franchiseHorizontalVideoDisplayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display", "display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised top-level names are passed over with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is known only after the loop; an object containing only "item" fails here,
        // reporting content.
        return FranchiseHorizontalLatestVideo(
                item = item_ ?: throw Util.missingProperty("item", "item", reader),
                content = content_ ?: throw Util.missingProperty("content", "content", reader),
                display = display_ ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FranchiseHorizontalLatestVideo?) {
        // This adapter does not accept a null root value; wrap it with nullSafe() to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value_.item)
        writer.name("content")
        videoCollectionPostAdapter.toJson(writer, value_.content)
        writer.name("display")
        franchiseHorizontalVideoDisplayAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    /**
     * The capacity is 52: 21 for the prefix, 30 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(52) {
                append("GeneratedJsonAdapter(").append("FranchiseHorizontalLatestVideo").append(')')
            }
}
