/*
 * Converts UserFolderImageCropRESTModel to and from a JSON object with the keys name, url, height
 * and width. fromJson reads the keys in any order into local variables and builds the model only
 * after the object closes. toJson always writes all four keys in a fixed order. Both directions
 * share the string and nullable-int adapters taken from the Moshi instance passed to the
 * constructor.
 */
package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFolderImageCropRESTModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserFolderImageCropRESTModel>() {
  /**
   * selectName returns 0 to 3 in this key order, so the order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "height", "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Boxed Integer type, so height and width may be missing from the JSON and stay null in the
   * model.
   */
  private val nullableIntAdapter: JsonAdapter<Int?>
      = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  override fun fromJson(reader: JsonReader): UserFolderImageCropRESTModel {
    reader.beginObject()
    var name: String? = null
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for name fails here, before the later missing-property check.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        2 -> {
          height = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          width = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name and url are required, and a missing one throws only after the whole object is read. If
    // a key appears twice, the last value wins.
    return UserFolderImageCropRESTModel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserFolderImageCropRESTModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("height")
    // A null height is still written under its key instead of the key being left out.
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(50).append("GeneratedJsonAdapter(").append("UserFolderImageCropRESTModel"
        ).append(')').toString()
  }
}
