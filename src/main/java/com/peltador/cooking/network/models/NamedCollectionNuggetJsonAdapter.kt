/*
 * Reads and writes NamedCollectionNugget with Moshi by matching each JSON key to an options index
 * and passing its value to a child adapter for Int, String or Image. fromJson collects values in
 * nullable locals, skips keys it does not know, then checks the five required fields before
 * calling the constructor. toJson writes all eight keys in the same alphabetical order the options
 * list uses.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.Image
import com.squareup.moshi.JsonReader
import unnamed.HashUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import unnamed.ViewBindingErrors

class NamedCollectionNuggetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NamedCollectionNugget>() {
    /**
     * The branch numbers in fromJson are positions in this list, for example "slug" is 5; key
     * names and positions must move together.
     */
    private val options = Options.of("collectables_count", "description", "id", "image", "name", "slug", "type", "url")

    private val intAdapter = moshi.adapter<Int>(Integer.TYPE, emptySet(), "collectablesCount")
    /**
     * Same request as stringAdapter below; description and url are nullable only because fromJson
     * never null-checks what this adapter returns.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableImageAdapter = moshi.adapter<Image>(Image::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): NamedCollectionNugget {
        reader.beginObject()

        var collectablesCount: Int? = null
        var description: String? = null
        var id: String? = null
        var image: Image? = null
        var name: String? = null
        var slug: String? = null
        var type: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped; a nested object under an unknown key is skipped as a whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collectablesCount = intAdapter.fromJson(reader)
                    if (collectablesCount == null) {
                        throw Util.unexpectedNull("collectablesCount", "collectables_count", reader)
                    }
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                3 -> {
                    image = nullableImageAdapter.fromJson(reader)
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                5 -> {
                    // slug and type have no default: an explicit null stops parsing here, with the
                    // property and key named in the error.
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                7 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Checked in this order, so an object lacking both collectables_count and slug reports
        // collectables_count. For
        // {"collectables_count":3,"id":"x","name":"n","slug":"s","type":"t"} every check passes
        // and description, image and url become null.
        if (collectablesCount == null) {
            throw Util.missingProperty("collectablesCount", "collectables_count", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        // Each required local was null-checked above, so Kotlin smart-casts it to non-null for the
        // constructor.
        return NamedCollectionNugget(
            collectablesCount = collectablesCount,
            description = description,
            id = id,
            image = image,
            name = name,
            slug = slug,
            type = type,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: NamedCollectionNugget?) {
        // If fail returns, the method exits having written nothing for this value.
        if (value_ == null) {
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("collectables_count")
        // Two statements share this line: the count is written, then the description key.
        intAdapter.toJson(writer, value_.collectablesCount); writer.name("description")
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

    /**
     * 43 = 21 for "GeneratedJsonAdapter(" + 21 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("NamedCollectionNugget").append(')') }
}
