/*
 * Converts a homepage shortcut between a JSON object and PersonalizedHomepageShortcut through
 * Moshi, with delegate adapters built once in the constructor for strings, the optional image and
 * the string-to-string tracking map. fromJson collects each known key into a local and skips
 * unknown keys. It builds the object only after the closing brace, so every required field is
 * checked once the whole object is read. toJson writes the six keys in a fixed order and refuses a
 * null shortcut.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalizedHomepageShortcutJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedHomepageShortcut>() {
    /**
     * Positions here are the indices selectName returns, so the branches in fromJson must follow
     * this order; adding a key means adding a branch with the new index.
     */
    private val options = JsonReader.Options.of("uri", "url", "title", "type", "image", "tracking_params")

    /**
     * The name passed only labels lookup errors, so this one adapter reads and writes all four
     * string fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uri")

    private val nullablePersonalizedHomepageImageAdapter = moshi.adapter<PersonalizedHomepageImage?>(
        PersonalizedHomepageImage::class.java,
        emptySet(),
        "image",
    )

    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "tracking_params",
    )

    /**
     * Capacity 50 is exactly the length of the result: 21 for the prefix, 28 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PersonalizedHomepageShortcut").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonalizedHomepageShortcut {
        var uri: String? = null
        var url: String? = null
        var title: String? = null
        var type: String? = null
        var image: PersonalizedHomepageImage? = null
        var trackingParams: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)

                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                // Image is the only field allowed to be null or absent, and either way it stays
                // null.
                4 -> image = nullablePersonalizedHomepageImageAdapter.fromJson(reader)

                5 -> trackingParams = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tracking_params", "tracking_params", reader)

                -1 -> {
                    // On -1 selectName has not consumed the name, so the name and then its value
                    // must both be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here rather than in the loop, so a missing key fails with
        // missingProperty while an explicit null has already failed with unexpectedNull.
        return PersonalizedHomepageShortcut(
            uri ?: throw Util.missingProperty("uri", "uri", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            image,
            trackingParams ?: throw Util.missingProperty("tracking_params", "tracking_params", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalizedHomepageShortcut?) {
        // Callers that may hold a null shortcut wrap this adapter with nullSafe() instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        // The image key is written even when image is null; whether it survives depends on the
        // writer's serializeNulls setting.
        writer.name("image")
        nullablePersonalizedHomepageImageAdapter.toJson(writer, value.image)
        writer.name("tracking_params")
        mapOfStringStringAdapter.toJson(writer, value.trackingParams)
        writer.endObject()
    }
}
