/*
 * Reads and writes CollectionResponse JSON objects with Moshi. An adapter for each field type is
 * resolved once in the constructor. fromJson gathers known keys into locals in any order and only
 * then checks that id, name, collectables_count, collectables and meta were all present. toJson
 * emits the eight keys in a fixed order.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.peltador.cooking.network.modelslegacy.CollectableLegacy

public class CollectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionResponse>() {
    /**
     * 40 is the exact length of the result: 21 characters of prefix, 18 of type name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("CollectionResponse").append(')') }


    /**
     * Indices follow this order, from 0 for "id" to 7 for "meta", and must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "image",
            "description", "collectables_count", "collectables", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
            moshi.adapter(ImageLegacy::class.java, emptySet(), "image")

    /**
     * This adapter is looked up by the primitive int type, matching the non-null
     * collectablesCount, unlike the boxed lookup used for nullable ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "collectablesCount")

    /**
     * The list adapter hands each element to Moshi's adapter for CollectableLegacy, so an
     * exception from any one element fails the whole response.
     */
    private val listOfCollectableLegacyAdapter: JsonAdapter<List<CollectableLegacy>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CollectableLegacy::class.java),
            emptySet(), "collectables")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

    /**
     * Five properties are required. An explicit null for any of them throws through unexpectedNull
     * while reading, and an absent one throws through missingProperty after endObject. url, image
     * and description default to null, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): CollectionResponse? {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var image: ImageLegacy? = null
        var description: String? = null
        var collectablesCount: Int? = null
        var collectables: List<CollectableLegacy>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, nested containers included, so keys
                    // outside the options list are tolerated.
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> image =
                        nullableImageLegacyAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                // A JSON null count is an error, not zero: for example, {"collectables_count":
                // null} throws an error naming both collectablesCount and the JSON key
                // collectables_count.
                5 -> collectablesCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("collectablesCount", "collectables_count", reader)
                6 -> collectables = listOfCollectableLegacyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collectables", "collectables", reader)
                7 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
                        "meta", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so a body lacking both id and meta reports id.
        return CollectionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url,
                image = image,
                description = description,
                collectablesCount = collectablesCount ?: throw
                        Util.missingProperty("collectablesCount", "collectables_count", reader),
                collectables = collectables ?: throw Util.missingProperty("collectables",
                        "collectables", reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * Passing a null value throws at once; wrapping the adapter with nullSafe() is needed to emit
     * JSON null. url, image and description are handed to their nullable adapters even when they
     * are null.
     */
    public override fun toJson(writer: JsonWriter, value: CollectionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("image")
        nullableImageLegacyAdapter.toJson(writer, value.image)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("collectables_count")
        intAdapter.toJson(writer, value.collectablesCount)

        writer.name("collectables")
        listOfCollectableLegacyAdapter.toJson(writer, value.collectables)

        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
