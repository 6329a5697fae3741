/*
 * Converts between JSON objects and CollectionNugget values with Moshi. Each field's adapter is
 * looked up from Moshi once, in the constructor, and reused on every call. fromJson matches each
 * incoming name to its position in options, stores the decoded value in a local, and builds the
 * result only after the closing brace, failing if name, slug or type were absent. toJson writes
 * all eight properties under their JSON names in a fixed order.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectionNuggetJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionNugget>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson depend
     * on that position: "image" is at position 3, so it reaches the image branch. Reordering this
     * list without also reordering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectables_count",
            "description", "id", "image", "name", "slug", "type", "url")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type rather than the primitive int, so
     * a JSON null can be returned as null for this nullable field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "_collectablesCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableNumberOrStringIdAdapter: JsonAdapter<NumberOrStringId?> = moshi.adapter(NumberOrStringId::class.java,
            emptySet(), "_id")

    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> = moshi.adapter(ImageLegacy::class.java,
            emptySet(), "image")

    /**
     * The same adapter reads and writes name, slug and type; the callers in fromJson turn a null
     * result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): CollectionNugget {
        // Each local starts as null, so a required field that is still null after the loop is
        // known to be absent; if a key appears twice, the later value wins.
        var _collectablesCount: Int? = null
        var description: String? = null
        var _id: NumberOrStringId? = null
        var image: ImageLegacy? = null
        var name: String? = null
        var slug: String? = null
        var type: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _collectablesCount = nullableIntAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> _id = nullableNumberOrStringIdAdapter.fromJson(reader)
                3 -> image = nullableImageLegacyAdapter.fromJson(reader)
                // A JSON null here fails at once with unexpectedNull, which is a different error
                // from the missingProperty raised later when the key never appears.
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                5 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                        reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                7 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well as the name; otherwise the next
                    // selectName would land on this value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only name, slug and type are required; the other five fields may be missing and stay
        // null.
        return CollectionNugget(
                _collectablesCount = _collectablesCount,
                description = description,
                _id = _id,
                image = image,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url
        )
    }

    /**
     * The adapter rejects a null value; a caller that needs to write null must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CollectionNugget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectables_count")
        nullableIntAdapter.toJson(writer, value_._collectablesCount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableNumberOrStringIdAdapter.toJson(writer, value_._id)
        writer.name("image")
        nullableImageLegacyAdapter.toJson(writer, value_.image)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 38 is the exact output length: 21 characters for
        // "GeneratedJsonAdapter(", 16 for "CollectionNugget" and 1 for ")".
        return (StringBuilder(38)).run {
            append("GeneratedJsonAdapter(")
            append("CollectionNugget")
            append(')')
            toString()
        }
    }
}
