/*
 * Converts Crop to and from JSON objects with Moshi. fromJson reads keys in any order into local
 * variables and skips unknown keys. It builds the Crop only once the object closes. name and url
 * must be present and non-null, while height and width may be absent or null. toJson writes the
 * four keys in a fixed order.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Crop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "height", "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a Kotlin
   * null instead of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "height")

  override fun fromJson(reader: JsonReader): Crop {
    var name: String? = null
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply overwrites the earlier value. An explicit null is rejected here,
        // while a missing key is caught after the loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> width = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Crop(
        name = name ?: throw missingProperty("name", "name", reader),
        url = url ?: throw missingProperty("url", "url", reader),
        height = height, 
        width = width 
    )
  }

  override fun toJson(writer: JsonWriter, value_: Crop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Crop").append(')') }
}
