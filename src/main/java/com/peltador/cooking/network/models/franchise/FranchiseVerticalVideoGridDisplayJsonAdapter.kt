/*
 * Reads and writes FranchiseVerticalVideoGridDisplay as a JSON object with a single "title"
 * string, skipping any other keys on input. fromJson throws when title is null or absent. toJson
 * rejects a null value unless the adapter is wrapped with nullSafe().
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class FranchiseVerticalVideoGridDisplayJsonAdapter(moshi: Moshi) :
  JsonAdapter<FranchiseVerticalVideoGridDisplay>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): FranchiseVerticalVideoGridDisplay? {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "title" and -1 for any other key. If the title appears twice, the
      // last value is kept.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FranchiseVerticalVideoGridDisplay(
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FranchiseVerticalVideoGridDisplay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * The capacity of 55 is the exact length of the built text: 21 characters for the prefix, 33 for
   * the class name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FranchiseVerticalVideoGridDisplay").append(')')
    }
}
