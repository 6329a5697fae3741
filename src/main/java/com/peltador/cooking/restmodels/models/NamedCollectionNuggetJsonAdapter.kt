/*
 * Converts NamedCollectionNugget to and from a JSON object with Moshi. fromJson accepts keys in
 * any order and skips unknown ones. After the object closes, it requires collectables_count, id,
 * name, slug and type, while description, image and url may be null or absent. toJson writes all
 * eight keys in alphabetical order, matching the options list.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantNullableReturnType")
class NamedCollectionNuggetJsonAdapter(moshi: Moshi) : JsonAdapter<NamedCollectionNugget>() {

    /**
     * The indices returned by selectName follow this list, so slug maps to 5 and url to 7;
     * inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectables_count", "description", 
            "id", "image", "name", "slug", "type", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "collectablesCount")

    /**
     * Serves both description and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")

    /**
     * Serves id, name, slug and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter<Image?>(Image::class.java, emptySet(), "image")

    /**
     * 43 = 21 for GeneratedJsonAdapter( + 21 for NamedCollectionNugget + 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NamedCollectionNugget").append(')') }

    override fun fromJson(reader: JsonReader): NamedCollectionNugget {
        var collectablesCount: Int? = null
        var description: String? = null
        var id: String? = null
        var image: Image? = null
        var name: String? = null
        var slug: String? = null
        var type: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for collectables_count fails at once, and the error names both
                // the property and the JSON key.
                0 -> collectablesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectablesCount",
                        "collectables_count", reader)
                // description, image and url take null as is and keep null if the key never
                // appears.
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> image = nullableImageAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // slug and type must be non-null strings; a null value stops parsing at this key.
                5 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                7 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown key's whole value, nested content included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null here means its key never appeared, and
        // missingProperty reports the first such field in argument order.
        return NamedCollectionNugget(
            collectablesCount = collectablesCount ?: throw Util.missingProperty("collectablesCount",
                    "collectables_count", reader),
            description = description,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            image = image,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: NamedCollectionNugget?) {
        // Null is rejected rather than written; use nullSafe() on the adapter to emit JSON null.
        if (value_ == null) throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("collectables_count")
        intAdapter.toJson(writer, value_.collectablesCount)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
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
}
