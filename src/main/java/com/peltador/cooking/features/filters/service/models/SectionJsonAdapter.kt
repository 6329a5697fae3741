/*
 * Reads and writes Section JSON for Moshi, mapping the JSON key tags onto the filters property.
 * Both keys are required: fromJson throws for a null value while reading and for an absent key
 * after the loop, and toJson always writes both.
 */
package com.peltador.cooking.features.filters.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionJsonAdapter(moshi: Moshi) : JsonAdapter<Section>() {
  /**
   * selectName returns 0 for name, 1 for tags and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfFilterAdapter: JsonAdapter<List<Filter>> = moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java), emptySet(), "filters")

  override fun fromJson(reader: JsonReader): Section {
    var name: String? = null
    var filters: List<Filter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Error messages give both the property name, filters, and its JSON key, tags.
        1 -> filters = listOfFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Section has no defaults, so no mask or cached constructor is needed.
    return Section(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        filters = filters ?: throw Util.missingProperty("filters", "tags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Section?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tags")
    listOfFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }

  /**
   * 29 is the length of the text: 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Section").append(')')
  }
}
