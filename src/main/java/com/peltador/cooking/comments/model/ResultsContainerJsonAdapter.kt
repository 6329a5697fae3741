/*
 * Reads and writes a JSON object with a "results" field of the caller-supplied type T and a
 * "status" string, mapping it to ResultsContainer. The constructor resolves one delegate adapter
 * per field from Moshi. fromJson collects both fields in any order before building the container,
 * so both must be present and non-null.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class ResultsContainerJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ResultsContainer<T>>() {
    init {
        // Exactly one Type must be passed, because types[0] is the only argument used to resolve
        // the adapter for T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }
    private val options: JsonReader.Options = JsonReader.Options.of("results", "status")
    private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "results")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ResultsContainer)"

    override fun fromJson(reader: JsonReader): ResultsContainer<T> {
        var results: T? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any other
            // key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> results = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence checks run after endObject, so a missing field fails only once the whole
        // object has been consumed.
        return ResultsContainer<T>(
            results = results ?: throw Util.missingProperty("results", "results", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, container: ResultsContainer<T>?) {
        if (container == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        tNullableAnyAdapter.toJson(writer, container.results)
        writer.name("status")
        stringAdapter.toJson(writer, container.status)
        writer.endObject()
    }
}
