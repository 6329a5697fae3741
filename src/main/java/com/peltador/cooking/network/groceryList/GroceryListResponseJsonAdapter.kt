/*
 * Converts GroceryListResponse to and from a JSON object with one key, recipes, handing the list
 * itself to the List<GroceryListResponseRecipe> adapter obtained from the Moshi instance at
 * construction. Reading keeps the last recipes value seen, skips unknown keys, and falls back to
 * an empty list when the key is absent.
 */
package com.peltador.cooking.network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GroceryListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroceryListResponse>() {
  public override fun fromJson(reader: JsonReader): GroceryListResponse {
    var recipes: List<GroceryListResponseRecipe>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, so 0 must stay paired with
      // "recipes"; a repeated recipes key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> recipes = listOfGroceryListResponseRecipeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipes", "recipes", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key yields an empty list, matching the class default, while an explicit JSON null
    // for recipes has already thrown above.
    return GroceryListResponse(
        recipes = recipes ?: emptyList()
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GroceryListResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipes")
    listOfGroceryListResponseRecipeAdapter.toJson(writer, value_.recipes)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GroceryListResponse)"

  private val options: JsonReader.Options = JsonReader.Options.of("recipes")

  private val listOfGroceryListResponseRecipeAdapter:
      JsonAdapter<List<GroceryListResponseRecipe>> =
      moshi.adapter<List<GroceryListResponseRecipe>>(Types.newParameterizedType(List::class.java,
      GroceryListResponseRecipe::class.java), emptySet(), "recipes")
}
