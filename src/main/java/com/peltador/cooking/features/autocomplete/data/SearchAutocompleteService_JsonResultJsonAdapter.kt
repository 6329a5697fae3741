/*
 * Reads and writes JsonResult objects with Moshi, matching JSON names against a fixed options
 * table and passing each value to a typed adapter. fromJson gathers fields into nullable locals
 * and records in a bit mask whether count was seen. It then uses either the plain constructor or a
 * reflective default-arguments constructor, which is cached in constructorRef. toJson writes all
 * five fields in a fixed order.
 */
package com.peltador.cooking.features.autocomplete.data

import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteService.JsonResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchAutocompleteService_JsonResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsonResult>() {
  /**
   * Volatile makes a constructor found on one thread visible to others; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<JsonResult>? = null

  /**
   * The order matters: selectName returns an index into this list, and the when in fromJson
   * branches on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "img_url", "id",
      "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageURL")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SearchAutocompleteService.JsonResult").append(')') }

  override fun fromJson(reader: JsonReader): JsonResult {
    var name: String? = null
    var type: String? = null
    var imageURL: String? = null
    var id: Long? = null
    var count: Int? = null
    // Bit 4 is cleared once "count" has been read, so its default value is not used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> imageURL = nullableStringAdapter.fromJson(reader)
        3 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing count, even as JSON null, takes the direct path. If count was never seen, the mask is
    // still -1, and the default-arguments constructor fills in count's default.
    if (mask0 == (1 shl 4).inv()) {
      return JsonResult(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          imageURL = imageURL,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          count = count
      )
    } else {
      // Default-arguments constructor applies the default for "count"
      val localConstructor: Constructor<JsonResult> = this.constructorRef
          ?: JsonResult::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Long::class.javaPrimitiveType, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      // The arguments follow the looked-up signature: the five fields, then mask0 (bit 4 set means
      // use count's default), then null for the marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          imageURL,
          id ?: throw Util.missingProperty("id", "id", reader),
          count,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JsonResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("img_url")
    // A null imageURL or count is passed to the nullable adapters. Whether the name appears with a
    // null value or is dropped depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.imageURL)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
