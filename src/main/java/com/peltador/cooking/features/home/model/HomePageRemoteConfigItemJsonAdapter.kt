/*
 * Reads and writes HomePageRemoteConfigItem, requiring a non-null string under item while letting
 * display be absent or null. fromJson collects fields as it walks the object and skips unknown
 * keys. It checks the required name only after endObject.
 */
package com.peltador.cooking.features.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomePageRemoteConfigItemJsonAdapter(moshi: Moshi) : JsonAdapter<HomePageRemoteConfigItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemName")

  private val nullableHomePageRemoteConfigDisplayAdapter: JsonAdapter<HomePageRemoteConfigDisplay?>
      = moshi.adapter(HomePageRemoteConfigDisplay::class.java, emptySet(), "display")

  /**
   * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomePageRemoteConfigItem").append(')')
  }

  override fun fromJson(reader: JsonReader): HomePageRemoteConfigItem {
    var itemName: String? = null
    var display: HomePageRemoteConfigDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null, as in {"item": null}, fails here with unexpectedNull instead of
          // reaching the constructor.
          itemName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName", "item",
              reader)
        }
        1 -> {
          // Display may be null or missing; either way it stays null.
          display = nullableHomePageRemoteConfigDisplayAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomePageRemoteConfigItem(
        itemName = itemName ?: throw Util.missingProperty("itemName", "item", reader),
        display = display
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomePageRemoteConfigItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    stringAdapter.toJson(writer, value_.itemName)
    writer.name("display")
    nullableHomePageRemoteConfigDisplayAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
