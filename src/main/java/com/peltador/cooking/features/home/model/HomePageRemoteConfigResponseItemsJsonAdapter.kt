/*
 * Maps the JSON object holding subscriber and registered arrays to
 * HomePageRemoteConfigResponseItems, with both lists required. Each key is read through one shared
 * list-of-items adapter, so every element follows the item adapter's rules, and unknown keys are
 * skipped. Presence checks happen after the object closes, so a missing list fails only once the
 * whole object has been consumed.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomePageRemoteConfigResponseItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomePageRemoteConfigResponseItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriber", "registered")

  /**
   * The type List<HomePageRemoteConfigItem> is built at runtime because generics are erased; the
   * same adapter is reused for both keys.
   */
  private val listOfHomePageRemoteConfigItemAdapter:
      JsonAdapter<List<HomePageRemoteConfigItem>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, HomePageRemoteConfigItem::class.java), emptySet(), "subscriber")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HomePageRemoteConfigResponseItems")
      append(')')
  }

  override fun fromJson(reader: JsonReader): HomePageRemoteConfigResponseItems {
    var subscriber: List<HomePageRemoteConfigItem>? = null
    var registered: List<HomePageRemoteConfigItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either list throws immediately, while an empty array is accepted as an
          // empty list.
          subscriber = listOfHomePageRemoteConfigItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
        }
        1 -> {
          registered = listOfHomePageRemoteConfigItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("registered", "registered", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePageRemoteConfigResponseItems(
        subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
        registered = registered ?: throw Util.missingProperty("registered", "registered", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomePageRemoteConfigResponseItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriber")
    listOfHomePageRemoteConfigItemAdapter.toJson(writer, value_.subscriber)
    writer.name("registered")
    listOfHomePageRemoteConfigItemAdapter.toJson(writer, value_.registered)
    writer.endObject()
  }
}
