/*
 * Converts IngredientGroups to and from JSON with the keys name and ingredients, both required.
 * fromJson reads keys in any order into locals and, after endObject, throws missingProperty for
 * any required key it never saw. The ingredients array goes through a list adapter that applies
 * the Ingredient adapter to each element, so one bad element fails the whole group.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IngredientGroupsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IngredientGroups>() {
  /**
   * Index 0 is name and 1 is ingredients, matching the when branches below.
   */
  private val options: Options = Options.of("name", "ingredients")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")
  private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java),
          emptySet(), "ingredients")

  override fun fromJson(reader: JsonReader): IngredientGroups {
    var name: String? = null
    var ingredients: List<Ingredient>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An explicit null array throws unexpectedNull with the JSON path taken from reader;
        // duplicate keys keep the last value.
        1 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ingredients", "ingredients", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IngredientGroups(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IngredientGroups?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in a fixed order, name then ingredients, whatever order they were read in.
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
