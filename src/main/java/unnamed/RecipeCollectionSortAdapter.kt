/*
 * Converts RecipeCollectionSort values to and from their raw JSON strings.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.cooking.schema.type.RecipeCollectionSort
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object RecipeCollectionSortAdapter : Adapter<RecipeCollectionSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecipeCollectionSort {
      val rawValue = Helpers.readString(reader, customScalarAdapters)
      // Scans every enum constant for a matching raw value, and an unrecognized string yields
      // UNKNOWN__ rather than an error.
      return RecipeCollectionSort.values().firstOrNull { it.rawValue == rawValue } ?: RecipeCollectionSort.UNKNOWN__
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecipeCollectionSort
  ) {
    writer.value(value.rawValue)
  }
}
