/*
 * Converts HomePageCrop to and from JSON with Moshi. One nullable String adapter serves both name
 * and url, and one nullable Int adapter serves both height and width. Unlike the featured-video
 * adapters, nothing here throws for an absent or null field. fromJson leaves such fields null, and
 * toJson passes every field, null or not, to its adapter.
 */
package com.peltador.cooking.restmodels.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HomePageCropJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePageCrop>() {
  /**
   * Indices 0 to 3 map to name, url, height and width in the when block of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "height", "width")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The boxed Integer type is requested so that the adapter can yield null instead of insisting on
   * a number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  override fun fromJson(reader: JsonReader): HomePageCrop {
    var name: String? = null
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave name null, so the two cases cannot be told
        // apart afterwards.
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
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
    return HomePageCrop(
        name = name,
        url = url,
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value: HomePageCrop?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the label length: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("HomePageCrop").append(')') }
}
