/*
 * Reads and writes Filter JSON for Moshi. name and type are required: a JSON null throws
 * unexpectedNull, and an absent key throws missingProperty. mask0 tracks only visible and tagName,
 * the two properties with defaults. When both appeared, the primary constructor runs; otherwise
 * the cached default-argument constructor fills in whatever is missing.
 */
package com.peltador.cooking.features.filters.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "visible",
      "tagName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Uses the boxed Boolean type so a JSON null is kept as null rather than rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tagName")

  @Volatile
  private var constructorRef: Constructor<Filter>? = null

  override fun fromJson(reader: JsonReader): Filter {
    var name: String? = null
    var type: String? = null
    var visible: Boolean? = null
    var tagName: String? = null
    // A cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // An explicit null is kept: {"visible": null} yields visible = null, while a missing
        // visible key yields true from the default.
        2 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          tagName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -13 is -1 with bits 2 and 3 (values 4 and 8) cleared, so both optional keys were present.
    // Bits 0 and 1 are never cleared because name and type have no default.
    if (mask0 == -13) {
      return Filter(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          visible = visible,
          tagName = tagName
      )
    }
    // Some properties are missing: let the synthetic constructor apply their defaults.
    val localConstructor: Constructor<Filter> = this.constructorRef
        ?: Filter::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // name and type are checked here as well, so a missing required key still fails with
    // missingProperty. With only name and type present, mask0 stays -1, so visible becomes true
    // and tagName becomes null.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        visible,
        tagName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Filter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // visible is written even when it is null, through the nullable adapter.
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("tagName")
    nullableStringAdapter.toJson(writer, value_.tagName)
    writer.endObject()
  }

  /**
   * 28 is the length of the text: 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Filter").append(')')
  }
}
