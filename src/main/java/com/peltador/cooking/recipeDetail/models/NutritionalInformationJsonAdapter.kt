/*
 * Converts NutritionalInformation to and from JSON with Moshi, with all three fields required
 * strings. The JSON key header maps to the Kotlin property header_, so both names appear in error
 * reports. fromJson fills locals in any key order and builds the object after endObject. toJson
 * writes header, description and source in that order.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class NutritionalInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NutritionalInformation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("header", "description", "source")

  /**
   * One non-null String adapter serves all three fields, since each has the same type and the same
   * null rule.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "header")

  override fun fromJson(reader: JsonReader): NutritionalInformation {
    var header_: String? = null
    var description: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull takes the property name, then the JSON name, so a null header is reported
        // as header_ with key header.
        0 -> header_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("header_", "header",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        2 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: {"header":"h","description":"d"} ends the loop with source still null, so building
    // the object throws missingProperty for source.
    reader.endObject()
    return NutritionalInformation(
        header_ = header_ ?: throw missingProperty("header_", "header", reader),
        description = description ?: throw missingProperty("description", "description", reader),
        source = source ?: throw missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NutritionalInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header_)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NutritionalInformation").append(')') }
}
