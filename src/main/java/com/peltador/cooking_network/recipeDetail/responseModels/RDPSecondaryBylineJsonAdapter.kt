/*
 * Reads and writes RDPSecondaryByline as a JSON object with prefix and names keys. Its delegates
 * for String and List<String> come from Moshi when the adapter is constructed. fromJson fills
 * nullable locals while walking the object and skips unknown keys, then insists on both values.
 * toJson writes prefix then names.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RDPSecondaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<RDPSecondaryByline>() {
  /**
   * Index 0 is prefix and 1 is names in the when of fromJson; unlisted keys give -1 and are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * Types.newParameterizedType gives Moshi the full List<String> type, so element types are
   * resolved through the String adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "names")

  override fun fromJson(reader: JsonReader): RDPSecondaryByline {
    var prefix: String? = null
    var names: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Either key holding JSON null throws unexpectedNull; a later duplicate key replaces the
        // value read first.
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
            "prefix", reader)
        1 -> names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction, so the reader is past the closing brace even when a
    // missing key then throws.
    reader.endObject()
    // Missing keys throw missingProperty, prefix checked before names, so an object lacking both
    // reports prefix.
    return RDPSecondaryByline(
        prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
        names = names ?: throw Util.missingProperty("names", "names", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RDPSecondaryByline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("names")
    listOfStringAdapter.toJson(writer, value_.names)
    writer.endObject()
  }

  /**
   * 40 = 21 for the prefix text, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RDPSecondaryByline").append(')') }
}
