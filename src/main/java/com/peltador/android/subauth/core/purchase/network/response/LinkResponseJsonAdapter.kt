/*
 * Reads and writes the JSON object with optional "data" and "meta" keys as a LinkResponse, handing
 * each value to the Moshi adapter for its type. The object is read key by key. An absent, null or
 * unknown key leaves only a null field behind, so any JSON object parses.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/** The adapter Moshi's code generation makes for [LinkResponse] (@JsonClass(generateAdapter = true)). */
class LinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponse>() {
  private val options = JsonReader.Options.of("data", "meta")

  private val nullableDataAdapter: JsonAdapter<LinkResponseData?> = moshi.adapter(LinkResponseData::class.java, emptySet(), "data")

  private val nullableMetaAdapter: JsonAdapter<LinkResponseMeta?> = moshi.adapter(LinkResponseMeta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): LinkResponse {
    var data: LinkResponseData? = null
    var meta: LinkResponseMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options ("data" 0, "meta" 1), or -1 for any other key.
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = nullableDataAdapter.fromJson(reader)
        1 -> meta = nullableMetaAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return LinkResponse(data = data, meta = meta)
  }

  override fun toJson(writer: JsonWriter, value_: LinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LinkResponse)"
}
