/*
 * Converts StepGroup to and from a JSON object with the required keys name and steps. fromJson
 * reads the keys in any order into locals and passes each Step to the list adapter Moshi supplies.
 * It checks that both keys were present only after endObject. toJson writes name, then steps.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StepGroupJsonAdapter(moshi: Moshi) : JsonAdapter<StepGroup>() {
	private val options: JsonReader.Options = JsonReader.Options.of("name",
			"steps")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
			emptySet(), "name")

	private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.adapter<List<Step>>(Types.newParameterizedType(List::class.java, Step::class.java),
			emptySet(), "steps")

	override fun toString(): String = "GeneratedJsonAdapter(StepGroup)"

	override fun fromJson(reader: JsonReader): StepGroup {
		var name: String? = null
		var steps: List<Step>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
						"name", reader)
				// An explicit null for steps throws at once, while [] is accepted and yields an
				// empty list.
				1 -> steps = listOfStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps",
						"steps", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Each missing key throws when its argument is evaluated, so when both are absent the
		// error reports name first.
		return StepGroup(
				name = name ?: throw Util.missingProperty("name", "name", reader),
				steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: StepGroup?) {
		requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value_.name)
		writer.name("steps")
		listOfStepAdapter.toJson(writer, value_.steps)
		writer.endObject()
	}
}
