/*
 * Reads and writes Video as a JSON object through Moshi. It follows the same flow as the other
 * adapters here: keys are matched by index in options, each value goes to its child adapter, and
 * the Video is built after endObject. id and renditions must be present and non-null. image and
 * related may be absent or null and then stay null.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Video>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image",
            "renditions", "related")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")

    /**
     * renditions is required, so this list adapter is typed non-null; a null renditions value is
     * rejected in fromJson.
     */
    private val listOfRenditionAdapter: JsonAdapter<List<Rendition>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Rendition::class.java), emptySet(), "renditions")

    private val nullableListOfRelatedAdapter: JsonAdapter<List<Related>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Related::class.java), emptySet(),
            "related")

    public override fun fromJson(reader: JsonReader): Video {
        var id: Long? = null
        var image: Image? = null
        var renditions: List<Rendition>? = null
        var related: List<Related>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> image = nullableImageAdapter.fromJson(reader)
                // An empty array passes and yields an empty list; null fails here, and a missing
                // key fails after the loop.
                2 -> renditions = listOfRenditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renditions",
                    "renditions", reader)
                3 -> related = nullableListOfRelatedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"renditions":[]} gives Video(7, null, [], null); {"id":7} throws
        // because renditions is missing.
        return Video(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image,
                renditions = renditions ?: throw Util.missingProperty("renditions", "renditions",
                        reader),
                related = related
        )
    }

    public override fun toJson(writer: JsonWriter, value: Video?) {
        // A null Video is refused with NullPointerException rather than written as JSON null;
        // wrapping the adapter with nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("renditions")
        listOfRenditionAdapter.toJson(writer, value.renditions)
        writer.name("related")
        nullableListOfRelatedAdapter.toJson(writer, value.related)
        writer.endObject()
    }

    /**
     * Capacity 27 matches the label: 21 prefix characters, 5 for Video and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Video").append(')') }
}
