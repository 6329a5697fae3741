/*
 * Converts IngredientGroups to and from a JSON object with Moshi. fromJson reads name and
 * ingredients into locals in any order, skips unknown names, and builds the group after endObject.
 * Both fields are required. A JSON null throws at once inside the loop, while a missing key throws
 * only after the whole object has been read. toJson writes name and then the ingredient list.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IngredientGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientGroups>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ingredients")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "name"
    )

    /**
     * The runtime List<Ingredient> type lets Moshi build a list adapter, which decodes each
     * element with the adapter it resolves for Ingredient. An empty array yields an empty list,
     * not an error.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Ingredient::class.java), setOf(),
        "ingredients"
    )

    /**
     * The capacity of 38 is 21 for the prefix, 16 for IngredientGroups and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("IngredientGroups").append(')')
    }

    override fun fromJson(reader: JsonReader): IngredientGroups {
        var name: String? = null
        var ingredients: List<Ingredient>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> ingredients = listOfIngredientAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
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
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.endObject()
    }
}
