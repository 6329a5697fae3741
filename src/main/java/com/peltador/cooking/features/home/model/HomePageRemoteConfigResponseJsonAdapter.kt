/*
 * Parses the top-level response object, whose only required key is items. Its contents go to the
 * adapter Moshi returns for HomePageRemoteConfigResponseItems. Other top-level keys are skipped,
 * and writing emits just the items key.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomePageRemoteConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePageRemoteConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val homePageRemoteConfigResponseItemsAdapter: JsonAdapter<HomePageRemoteConfigResponseItems>
      = moshi.adapter(HomePageRemoteConfigResponseItems::class.java, emptySet(), "items")

  /**
   * Capacity 50 matches 21 prefix characters, 28 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HomePageRemoteConfigResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HomePageRemoteConfigResponse {
    var items: HomePageRemoteConfigResponseItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null items value throws unexpectedNull, and failures inside the nested lists propagate
        // out of this call.
        0 -> items = homePageRemoteConfigResponseItemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePageRemoteConfigResponse(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomePageRemoteConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    homePageRemoteConfigResponseItemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
