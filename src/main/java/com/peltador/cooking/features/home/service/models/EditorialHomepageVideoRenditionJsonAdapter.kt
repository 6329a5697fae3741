package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * All four keys are optional, so any subset of them, even an empty object, parses without error.
 */
class EditorialHomepageVideoRenditionJsonAdapter(moshi: lc6) : x15<EditorialHomepageVideoRendition>() {
  @Volatile
  private var constructorRef: Constructor<EditorialHomepageVideoRendition>? = null

  private val options: l35 = l35.a("type", "url", "width", "height")

  private val nullableStringAdapter: x15<String?> = moshi.b(String::class.java, emptySet(),
        "type")

  /**
   * One nullable Int adapter serves both width and height, and one nullable String adapter serves
   * both type and url.
   */
  private val nullableIntAdapter: x15<Int?> = moshi.b(Int::class.javaObjectType,
        emptySet(), "width")

  override fun fromJson(reader: JsonReader): EditorialHomepageVideoRendition {
    reader.g()
    var type: String? = null
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    // Each bit cleared in mask0 marks a parameter that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.e0(options)) {
        -1 -> {
          reader.m0()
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
    reader.z()
    // -16 is -1 with bits 0x1 through 0x8 cleared (1+2+4+8 = 15). It means all four keys were
    // seen, so the plain constructor suffices.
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
              m7b.c
          ).also { this.constructorRef = it }
      // Bits left set select the declared null defaults. A key given as JSON null has its bit
      // cleared and passes null itself.
      return localConstructor.newInstance(type, url, width, height, mask0, null)
    }
  }

  override fun toJson(writer: b45, value: EditorialHomepageVideoRendition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.J("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.J("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.J("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.E()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(EditorialHomepageVideoRendition)")
  }
}
