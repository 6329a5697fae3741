/*
 * Converts Step to and from a JSON object with the required keys number and description. Values
 * are held in nullable locals while the object is read. A property absent from the object is
 * reported only after endObject, when Step is built.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepJsonAdapter(moshi: Moshi) : JsonAdapter<Step>() {
	private val options: JsonReader.Options = JsonReader.Options.of("number",
			"description")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
			"number")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "description")

	override fun toString(): String = "GeneratedJsonAdapter(Step)"

	override fun fromJson(reader: JsonReader): Step {
		var number: Int? = null
		var description: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// number is held as Int? only so that its absence can be detected; an explicit
				// null throws here instead of waiting for the missing-property check.
				0 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
						"number", reader)
				1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
						"description", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {"description":"Stir"} throws missingProperty for number, while an extra
		// key such as "id" is skipped and ignored.
		return Step(
				number = number ?: throw Util.missingProperty("number", "number", reader),
				description = description ?: throw Util.missingProperty("description",
						"description", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Step?) {
		requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("number")
		intAdapter.toJson(writer, value_.number)
		writer.name("description")
		stringAdapter.toJson(writer, value_.description)
		writer.endObject()
	}
}
