/*
 * Converts Video to and from a JSON object with a single "renditions" array. It delegates each
 * element to the Rendition adapter through a list adapter built once in the constructor. fromJson
 * skips unknown keys and requires "renditions" to be present and non-null.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Video>() {

    private val options = JsonReader.Options.of("renditions")
    /**
     * newParameterizedType builds the type List<Rendition>, so Moshi returns a list adapter that
     * reads each element with the Rendition adapter.
     */
    private val listOfRenditionAdapter: JsonAdapter<List<Rendition>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java), emptySet(), "renditions")


    override fun fromJson(reader: JsonReader): Video {
        var renditions: List<Rendition>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array fails here. An empty array [] is accepted and gives an empty list.
                0 -> renditions = listOfRenditionAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "renditions",
                    "renditions",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "renditions" never appeared, for example in {}, this throws missingProperty instead
        // of building a Video.
        return Video(
            renditions = renditions ?: throw missingProperty("renditions", "renditions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Video?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("renditions")
        listOfRenditionAdapter.toJson(writer, value.renditions)
        writer.endObject()
    }

    /**
     * The capacity 27 matches the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 5 for "Video" and 1 for ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Video")
        append(')')
    }
}
