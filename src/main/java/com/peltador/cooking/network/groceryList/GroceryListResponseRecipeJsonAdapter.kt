/*
 * Reads and writes GroceryListResponseRecipe as a JSON object, using the JSON names yield and
 * image_url for howMuch and imageUrl. fromJson gathers each field into a nullable local as keys
 * arrive in any order, then builds the recipe once the object closes, so required fields are
 * checked only after the whole object is read. RecipeUri, CookingUrl and the ingredient list are
 * parsed by adapters looked up from the Moshi instance when this adapter is constructed.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.network.groceryList.GroceryListResponseRecipe.GroceryListIngredientResp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GroceryListResponseRecipeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroceryListResponseRecipe>() {
  public override fun fromJson(reader: JsonReader): GroceryListResponseRecipe {
    var uri: RecipeUri? = null
    var url: CookingUrl? = null
    var name: String? = null
    var howMuch: String? = null
    var imageUrl: String? = null
    var ingredients: List<GroceryListIngredientResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options, so reordering either one breaks the mapping.
      // A repeated key overwrites the earlier value, and an explicit JSON null for a required
      // field throws right here.
      when (reader.selectName(options)) {
        0 -> uri = recipeUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        1 -> url = cookingUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> howMuch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("howMuch",
            "yield", reader)
        // image_url is the only optional field: a null or absent value leaves imageUrl null.
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> ingredients = listOfGroceryListIngredientRespAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ingredients", "ingredients", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw here, reported with both Kotlin and JSON names; an object
    // lacking yield fails as howMuch/yield. The constructor can still throw afterwards if url
    // carries no recipe id.
    return GroceryListResponseRecipe(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        howMuch = howMuch ?: throw Util.missingProperty("howMuch", "yield", reader),
        imageUrl = imageUrl,
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GroceryListResponseRecipe?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names, so howMuch goes out as yield and imageUrl as
    // image_url, matching what fromJson expects.
    writer.beginObject()
    writer.name("uri")
    recipeUriAdapter.toJson(writer, value_.uri)
    writer.name("url")
    cookingUrlAdapter.toJson(writer, value_.url)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("yield")
    stringAdapter.toJson(writer, value_.howMuch)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("ingredients")
    listOfGroceryListIngredientRespAdapter.toJson(writer, value_.ingredients)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GroceryListResponseRecipe)"

  private val options: JsonReader.Options = JsonReader.Options.of("uri", "url", "name", "yield",
      "image_url", "ingredients")

  private val recipeUriAdapter: JsonAdapter<RecipeUri> = moshi.adapter<RecipeUri>(RecipeUri::class.java,
      emptySet(), "uri")

  private val cookingUrlAdapter: JsonAdapter<CookingUrl> = moshi.adapter<CookingUrl>(CookingUrl::class.java,
      emptySet(), "url")

  /**
   * One String adapter serves both name and yield, since both are non-null strings; the last
   * argument only labels the property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imageUrl")

  private val listOfGroceryListIngredientRespAdapter:
      JsonAdapter<List<GroceryListIngredientResp>> =
      moshi.adapter<List<GroceryListIngredientResp>>(Types.newParameterizedType(List::class.java,
      GroceryListIngredientResp::class.java), emptySet(), "ingredients")
}
