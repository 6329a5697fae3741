/*
 * Converts RDPSecondaryByline to and from a JSON object with prefix and names keys, using the same
 * rules as the primary byline adapter. Keys may come in any order, unknown keys are skipped, and a
 * repeated key keeps its last value. Writing always emits prefix first, then names.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RDPSecondaryBylineJsonAdapter(moshi: Moshi) :
    JsonAdapter<RDPSecondaryByline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * Resolving this adapter through Types.newParameterizedType keeps the String element type, which
   * a bare List class would lose.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "names")

  public override fun fromJson(reader: JsonReader): RDPSecondaryByline {
    reader.beginObject()
    var prefix: String? = null
    var names: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails immediately with the property and key names.
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("prefix", "prefix", reader)
        1 -> names = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("names", "names", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped together with the unknown name so the next hasNext call starts at
          // a name again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both required fields are checked here, after the object is closed; either one left null
    // throws a missing-property error.
    return RDPSecondaryByline(
        prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
        names = names ?: throw Util.missingProperty("names", "names", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RDPSecondaryByline?): Unit {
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
   * The capacity of 40 is the exact length of the result: 21 for the prefix, 18 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RDPSecondaryByline").append(')')
  }
}
