/*
 * Converts Topnote to and from a JSON object with one required key, content. fromJson reads keys
 * until the object ends, ignores any other key, and throws if content never appeared. toJson
 * writes content as a string.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopnoteJsonAdapter(moshi: Moshi) : JsonAdapter<Topnote>() {
	private val options: JsonReader.Options = JsonReader.Options.of("content")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "content")

	override fun toString(): String = "GeneratedJsonAdapter(Topnote)"

	override fun fromJson(reader: JsonReader): Topnote {
		var content: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit "content": null throws here, naming content as both the property and
				// the JSON key.
				0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
						"content", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return Topnote(
				content = content ?: throw Util.missingProperty("content", "content", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Topnote?) {
		requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("content")
		stringAdapter.toJson(writer, value_.content)
		writer.endObject()
	}
}
