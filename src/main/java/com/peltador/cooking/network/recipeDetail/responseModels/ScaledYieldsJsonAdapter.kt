/*
 * Converts ScaledYields to and from a JSON object with the required string keys scale and yield.
 * One string adapter decodes both values. fromJson skips any other key, rejects a null value as
 * soon as it is read and rejects a missing key after the object ends. toJson writes scale, then
 * yield.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScaledYieldsJsonAdapter(moshi: Moshi) : JsonAdapter<ScaledYields>() {

    private val options: Options = Options.of("scale", "yield")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scale")

    override fun toString(): String = "GeneratedJsonAdapter(ScaledYields)"

    override fun fromJson(reader: JsonReader): ScaledYields {
        reader.beginObject()

        var scale: String? = null
        // Backticks let the local share the property's name yield. Error messages name the
        // property yield_, while the JSON key stays yield.
        var `yield`: String? = null

        // A repeated key overwrites the earlier value, so {"scale":"1","scale":"2"} ends with
        // scale set to "2".
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> scale = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scale",
                    "scale",
                    reader
                )
                1 -> `yield` = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "yield_",
                    "yield",
                    reader
                )
            }
        }
        reader.endObject()
        return ScaledYields(
            scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
            `yield` = `yield` ?: throw Util.missingProperty("yield_", "yield", reader)
        )
    }

    /**
     * A null value throws NullPointerException rather than writing JSON null; wrapping the adapter
     * with nullSafe() lets it accept null.
     */
    override fun toJson(writer: JsonWriter, value_: ScaledYields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scale")
        this.stringAdapter.toJson(writer, value_.scale)

        writer.name("yield")
        this.stringAdapter.toJson(writer, value_.`yield`)

        writer.endObject()
    }
}
