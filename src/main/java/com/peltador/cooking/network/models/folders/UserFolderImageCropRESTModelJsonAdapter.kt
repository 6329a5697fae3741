/*
 * Converts UserFolderImageCropRESTModel to and from the JSON keys name, url, height and width.
 * name and url are required and go through a non-null String adapter. height and width use a boxed
 * Int adapter, so a missing or null dimension simply stays null. fromJson skips unknown keys and
 * checks the required pair only after the object ends.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class UserFolderImageCropRESTModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserFolderImageCropRESTModel>() {

  private val options: Options = Options.of("name", "url", "height", "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The boxed Int class lets a JSON null be read as null, but a value such as 1.5, or one outside
   * the Int range, still fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  override fun toString(): String = "GeneratedJsonAdapter(UserFolderImageCropRESTModel)"

  override fun fromJson(reader: JsonReader): UserFolderImageCropRESTModel {
    var name: String? = null
    var url: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        // Unlike name and url, there is no null check here, so a null or absent height is
        // accepted.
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
    return UserFolderImageCropRESTModel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFolderImageCropRESTModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    // If the writer does not serialize nulls, a null height or width is left out along with its
    // key.
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
