/*
 * Converts CollectionNuggetImage to and from JSON with Moshi, where id and url are both required
 * strings. While reading, an explicit JSON null for either one throws at once. A key that never
 * appears throws after the object ends, so every result has both values.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CollectionNuggetImageJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionNuggetImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): CollectionNuggetImage {
    reader.beginObject()
    var id: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after endObject, because keys may arrive in any order. A repeated key keeps its
    // last value.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    return CollectionNuggetImage(
        id = id,
        url = url
    )
  }

  /**
   * Writes id, then url. A null image throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CollectionNuggetImage?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CollectionNuggetImage").append(')') }
}
