/*
 * Converts TopNoteSignerLegacy to and from a JSON object keyed by the camel-case name
 * topNoteSigner. The key is matched exactly, so a snake_case top_note_signer key would be skipped
 * as unknown. fromJson fails if the key is missing or null, and toJson writes the single key back.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopNoteSignerLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<TopNoteSignerLegacy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topNoteSigner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "topNoteSigner")

  override fun toString(): String = "GeneratedJsonAdapter(TopNoteSignerLegacy)"

  override fun fromJson(reader: JsonReader): TopNoteSignerLegacy {
    var topNoteSigner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName compares the whole name, so a key that differs only in case also counts as
        // unknown and ends in missingProperty.
        0 -> topNoteSigner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topNoteSigner",
            "topNoteSigner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopNoteSignerLegacy(
        topNoteSigner = topNoteSigner ?: throw Util.missingProperty("topNoteSigner",
            "topNoteSigner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopNoteSignerLegacy?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("topNoteSigner")
    stringAdapter.toJson(writer, value_.topNoteSigner)
    writer.endObject()
  }
}
