/*
 * Maps IngredientGroups to and from JSON with Moshi. fromJson collects name and ingredients in any
 * order, skips unknown keys and builds the object only after the closing brace. Both keys are
 * required and neither may be null, so a missing key and a null value fail with different errors.
 * toJson always writes name first, then ingredients.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class IngredientGroupsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IngredientGroups>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ingredients")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Types.newParameterizedType builds the List<Ingredient> type, so Moshi returns a list adapter
   * that hands each element to its adapter for Ingredient.
   */
  private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
      moshi.adapter<List<Ingredient>>(Types.newParameterizedType(List::class.java,
      Ingredient::class.java), emptySet(), "ingredients")

  override fun fromJson(reader: JsonReader): IngredientGroups {
    var name: String? = null
    var ingredients: List<Ingredient>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw unexpectedNull(
            "ingredients", "ingredients", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty ingredients array is accepted and yields an empty list; only absence or null fails.
    return IngredientGroups(
        name = name ?: throw missingProperty("name", "name", reader),
        ingredients = ingredients ?: throw missingProperty("ingredients", "ingredients", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IngredientGroups?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ingredients")
    listOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IngredientGroups").append(')') }
}
