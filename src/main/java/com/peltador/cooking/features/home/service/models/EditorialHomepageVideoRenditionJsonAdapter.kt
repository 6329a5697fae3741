/*
 * Converts between JSON objects and EditorialHomepageVideoRendition. fromJson reads the four
 * optional keys in any order, skipping unknown ones, and records each key seen by clearing its bit
 * in mask0. It then calls the plain constructor when all four appeared, or otherwise a cached
 * reflective constructor that fills defaults for the rest. toJson writes all four keys.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class EditorialHomepageVideoRenditionJsonAdapter(moshi: Moshi) : JsonAdapter<EditorialHomepageVideoRendition>() {
  @Volatile
  private var constructorRef: Constructor<EditorialHomepageVideoRendition>? = null

  /**
   * Positions 0 to 3 here match the when branches and the mask bits 0x1, 0x2, 0x4 and 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "width", "height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

  /**
   * Shared by width and height.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "width")

  override fun fromJson(reader: JsonReader): EditorialHomepageVideoRendition {
    reader.beginObject()
    var type: String? = null
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    // Each bit cleared in mask0 marks a parameter that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          width = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          height = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared (-1 - 15), reached only when all four keys
    // appeared. No property is required, so an empty object {} is accepted and takes the other
    // branch with mask0 still -1.
    if (mask0 == -16) {
      return EditorialHomepageVideoRendition(
          type = type,
          url = url,
          width = width,
          height = height
      )
    } else {
      // Some properties are missing: use the synthetic constructor that applies defaults
      val localConstructor: Constructor<EditorialHomepageVideoRendition> = this.constructorRef
          ?: EditorialHomepageVideoRendition::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The still-set low bits of mask0 name the absent properties. Example: with only url
      // missing, bits 0x1, 0x4 and 0x8 are cleared, so mask0 is -1 - 13 = -14, bit 0x2 stays set,
      // and url takes its default.
      return localConstructor.newInstance(type, url, width, height, mask0, null)
    }
  }

  /**
   * A null value is refused here; callers that need null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: EditorialHomepageVideoRendition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  /**
   * 53 is the exact text length: 21 + the 31-character class name + 1.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(EditorialHomepageVideoRendition)")
  }
}
