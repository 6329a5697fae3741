/*
 * Maps FrontMeta to a JSON object with optional keys front_name and front_topnote. Both keys are
 * read and written by one shared nullable String adapter from the supplied Moshi. Neither key is
 * required, so a missing key or a JSON null simply leaves that property null.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

public class FrontMetaJsonAdapter(moshi: Moshi) : JsonAdapter<FrontMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("front_name", "front_topnote")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "frontName")

    override fun toString(): String = "GeneratedJsonAdapter(FrontMeta)"

    /**
     * For example, {"front_topnote":"t"} yields FrontMeta(frontName = null, frontTop = "t"); a
     * repeated key keeps the last value read.
     */
    override fun fromJson(`reader`: JsonReader): FrontMeta {
        var frontName: String? = null
        var frontTop: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                0 -> frontName = nullableStringAdapter.fromJson(`reader`)
                1 -> frontTop = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        return FrontMeta(
                frontName = frontName,
                frontTop = frontTop
        )
    }

    override fun toJson(writer: JsonWriter, value: FrontMeta?) {
        // Null input throws instead of writing JSON null; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("front_name")
        nullableStringAdapter.toJson(writer, value.frontName)
        writer.name("front_topnote")
        nullableStringAdapter.toJson(writer, value.frontTop)
        writer.endObject()
    }
}
