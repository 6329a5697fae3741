/*
 * Converts CropLegacy to and from a JSON object with keys height, name, url and width. Only name
 * must be present and non-null. The two integer fields share one boxed Int adapter, and url has
 * its own nullable String adapter, all created once from the given Moshi. fromJson collects fields
 * into local variables in any key order and builds the object after endObject.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class CropLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<CropLegacy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "name", "url", "width")

    /**
     * javaObjectType requests the boxed Integer class, so the adapter's type can hold null for an
     * absent height or width.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(CropLegacy)"

    override fun fromJson(`reader`: JsonReader): CropLegacy {
        var height: Int? = null
        var name: String? = null
        var url: String? = null
        var width: Int? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                0 -> height = nullableIntAdapter.fromJson(`reader`)
                1 -> name = stringAdapter.fromJson(`reader`) ?: throw Util.unexpectedNull("name",
                        "name", `reader`)

                2 -> url = nullableStringAdapter.fromJson(`reader`)
                3 -> width = nullableIntAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // For example, {"width":300,"name":"a","extra":1} gives height = null, name = "a", url =
        // null, width = 300, with extra skipped.
        return CropLegacy(
                height = height,
                name = name ?: throw Util.missingProperty("name", "name", `reader`),
                url = url,
                width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: CropLegacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed as height, name, url, width, regardless of input order.
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
