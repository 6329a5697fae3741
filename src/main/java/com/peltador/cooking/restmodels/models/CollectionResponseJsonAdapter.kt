/*
 * Converts between JSON objects and CollectionResponse values with Moshi, using one adapter per
 * field type that is looked up once in the constructor. fromJson walks the object's names,
 * matching each by its position in options, and keeps decoded values in nullable locals. After the
 * closing brace it builds the response, and it throws if id, name, collectables_count,
 * collectables or meta is absent. toJson writes all eight fields in a fixed order.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionResponse>() {
    /**
     * The when branches in fromJson are keyed by position in this list, for example
     * "collectables_count" at position 5, so the order here and the order of the branches must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "image",
            "description", "collectables_count", "collectables", "meta")

    /**
     * One adapter is shared by the required id and name fields; the third argument only labels the
     * field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
            moshi.adapter(ImageLegacy::class.java, emptySet(), "image")

    /**
     * Int::class.java is the primitive int type, unlike the boxed type used for nullable ints
     * elsewhere, because collectablesCount is a required non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "collectablesCount")

    /**
     * Types.newParameterizedType builds the full List<CollectableLegacy> type, so Moshi returns a
     * list adapter that decodes each element with the CollectableLegacy adapter.
     */
    private val listOfCollectableLegacyAdapter: JsonAdapter<List<CollectableLegacy>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CollectableLegacy::class.java), emptySet(), "collectables")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): CollectionResponse {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var image: ImageLegacy? = null
        var description: String? = null
        // The local is a nullable Int even though the field is not, so that after the loop null
        // can show the key never appeared.
        var collectablesCount: Int? = null
        var collectables: List<CollectableLegacy>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableImageLegacyAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                // The error names both the Kotlin property and its JSON key, because the two
                // differ for this field.
                5 -> collectablesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "collectablesCount", "collectables_count", reader)
                6 -> collectables = listOfCollectableLegacyAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("collectables", "collectables", reader)
                7 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader lined up on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only url, image and description may be absent, and they stay null; each of the other
        // five fields fails with missingProperty when its key was never seen.
        return CollectionResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url,
                image = image,
                description = description,
                collectablesCount = collectablesCount ?: throw Util.missingProperty("collectablesCount",
                        "collectables_count", reader),
                collectables = collectables ?: throw Util.missingProperty("collectables", "collectables",
                        reader),
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * A null value is rejected outright; writing null requires the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("image")
        nullableImageLegacyAdapter.toJson(writer, value_.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("collectables_count")
        intAdapter.toJson(writer, value_.collectablesCount)
        writer.name("collectables")
        listOfCollectableLegacyAdapter.toJson(writer, value_.collectables)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 = 21 for "GeneratedJsonAdapter(" + 18 for "CollectionResponse" + 1 for ")".
        return (StringBuilder(40)).run {
            append("GeneratedJsonAdapter(")
            append("CollectionResponse")
            append(')')
            toString()
        }
    }
}
