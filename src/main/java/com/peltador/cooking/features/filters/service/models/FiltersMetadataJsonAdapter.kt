/*
 * Reads and writes FiltersMetadata JSON for Moshi with one required key, suggestionSections. Its
 * list is parsed element by element through the Section adapter that Moshi supplies. Since no
 * property has a default, fromJson calls the constructor directly and needs no mask or reflection.
 */
package com.peltador.cooking.features.filters.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FiltersMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("suggestionSections")

  private val listOfSectionAdapter: JsonAdapter<List<Section>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java),
      emptySet(), "suggestionSections")

  override fun fromJson(reader: JsonReader): FiltersMetadata {
    var suggestionSections: List<Section>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null list throws here, and an absent key is caught after the loop by
        // missingProperty. If the key repeats, the last list is kept.
        0 -> suggestionSections = listOfSectionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("suggestionSections", "suggestionSections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FiltersMetadata(
        suggestionSections = suggestionSections ?:
            throw Util.missingProperty("suggestionSections", "suggestionSections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FiltersMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestionSections")
    listOfSectionAdapter.toJson(writer, value_.suggestionSections)
    writer.endObject()
  }

  /**
   * 37 is the length of the text: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("FiltersMetadata").append(')')
  }
}
