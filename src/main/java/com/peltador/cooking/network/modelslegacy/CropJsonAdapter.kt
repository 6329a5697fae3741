/*
 * Reads and writes Crop as a JSON object with a required name and an optional url. Both keys use
 * String adapters from the same Moshi. The two fields differ only in how fromJson treats null, not
 * in the adapter type.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class CropJsonAdapter(moshi: Moshi) : JsonAdapter<Crop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(Crop)"

    override fun fromJson(`reader`: JsonReader): Crop {
        var name: String? = null
        var url: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                // A JSON null for name throws here, whereas a null url is kept.
                0 -> name = stringAdapter.fromJson(`reader`) ?: throw Util.unexpectedNull("name",
                        "name", `reader`)

                1 -> url = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // For example, {"url":"x"} passes the loop with name still null and then fails with
        // missingProperty, while {"name":"a"} gives Crop(name = "a", url = null).
        return Crop(
                name = name ?: throw Util.missingProperty("name", "name", `reader`),
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: Crop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted as name then url, matching the option order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
