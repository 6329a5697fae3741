/*
 * Reads and writes JsonTerm objects, which carry a single required name field. Any other fields in
 * the input object are skipped.
 */
package com.peltador.cooking.features.autocomplete.data

import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteService.JsonTerm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchAutocompleteService_JsonTermJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonTerm>() {
  /**
   * Index 0 is the only name fromJson acts on; selectName returns -1 for all other names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SearchAutocompleteService.JsonTerm").append(')') }

  override fun fromJson(reader: JsonReader): JsonTerm {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If name appears twice, the last value read wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without name, such as {}, throws a JsonDataException from missingProperty, but
    // only after the whole object has been consumed.
    return JsonTerm(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: JsonTerm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly one field, name.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
