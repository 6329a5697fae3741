/*
 * Reads and writes NutritionalInformation as a JSON object with header, description and source
 * keys, all of them required strings. One String adapter, fetched from Moshi at construction,
 * serves all three fields, even though its lookup is labeled with header alone. fromJson fills the
 * three values in whatever order the keys arrive, skips unknown keys and builds the object after
 * the closing brace. toJson writes them back in the fixed order header, description, source.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class NutritionalInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NutritionalInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  public override fun fromJson(reader: JsonReader): NutritionalInformation {
    var header: String? = null
    var description: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order header, description, source given to Options.of.
      // Reordering that list without changing the branches would store values in the wrong fields.
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so when none are present the error reports the
    // header key.
    return NutritionalInformation(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NutritionalInformation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NutritionalInformation").append(')')
  }
}
