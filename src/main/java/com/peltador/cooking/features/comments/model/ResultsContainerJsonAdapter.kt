/*
 * Reads and writes a JSON object with the keys "results" and "status" as a ResultsContainer whose
 * results type is supplied at construction. The constructor resolves one Moshi adapter for that
 * type and one for String. Both fromJson and toJson delegate each field to these adapters, so on
 * read both keys must be present and non-null.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ResultsContainerJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ResultsContainer<T>>() {
  init {
    // Moshi passes one Type per type variable, and T is the only one, so any other count fails
    // here before the adapter below indexes types[0].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("results", "status")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0],
      emptySet(), "results")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): ResultsContainer<T> {
    reader.beginObject()
    var results: T? = null
    var status: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is results and 1 is status; -1 means
      // an unlisted key, whose name and value are skipped.
      when (reader.selectName(options)) {
        0 -> results = tNullableAnyAdapter.fromJson(reader) ?: throw unexpectedNull("results",
            "results", reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultsContainer(
        results = results ?: throw missingProperty("results", "results", reader),
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultsContainer<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    tNullableAnyAdapter.toJson(writer, value_.results)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ResultsContainer").append(')')
  }
}
