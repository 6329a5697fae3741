/*
 * Converts SimplifiedIngredient to and from a JSON object with the keys name, display_text and
 * measurements. The adapters it uses are fetched once from the Moshi instance when it is
 * constructed. fromJson reads each key into a local variable and builds the object only after
 * endObject. toJson writes the same three keys in a fixed order. The measurement list is handled
 * by whatever adapter Moshi supplies for a List of SimplifiedIngredientMeasurement.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimplifiedIngredientJsonAdapter(moshi: Moshi) : JsonAdapter<SimplifiedIngredient>() {
  /**
   * Position in this list is the number selectName returns: 0 is name, 1 is display_text and 2 is
   * measurements. Reordering the names means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "display_text",
      "measurements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "displayText")

  private val nullableListOfSimplifiedIngredientMeasurementAdapter:
      JsonAdapter<List<SimplifiedIngredientMeasurement>?> =
      moshi.adapter<List<SimplifiedIngredientMeasurement>?>(Types.newParameterizedType(List::class.java, SimplifiedIngredientMeasurement::class.java),
      emptySet(), "measurements")

  override fun toString(): String = "GeneratedJsonAdapter(SimplifiedIngredient)"

  override fun fromJson(reader: JsonReader): SimplifiedIngredient {
    var name: String? = null
    var displayText: String? = null
    var measurements: List<SimplifiedIngredientMeasurement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for name fails here at once. A repeated name key simply overwrites the
        // earlier value, so the last one wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> displayText = nullableStringAdapter.fromJson(reader)
        2 -> measurements = nullableListOfSimplifiedIngredientMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key must be consumed as well, or the loop would try to read it
          // as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an absent name throws. A missing display_text or measurements stays null, so
    // {"name":"salt"} gives displayText null and measurements null.
    return SimplifiedIngredient(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        displayText = displayText,
        measurements = measurements
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimplifiedIngredient?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("display_text")
    // With a writer that does not serialize nulls, a null displayText drops the display_text key
    // entirely.
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("measurements")
    nullableListOfSimplifiedIngredientMeasurementAdapter.toJson(writer, value_.measurements)
    writer.endObject()
  }
}
