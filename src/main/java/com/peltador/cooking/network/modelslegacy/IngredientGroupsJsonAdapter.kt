/*
 * Maps IngredientGroups to and from a JSON object that holds a name string and an ingredients
 * array. Each array element is handled by the Ingredient adapter that Moshi supplies for the list
 * type. Both properties are non-null, so reading rejects an explicit null as well as a missing
 * key, and writing emits name and then ingredients.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IngredientGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientGroups>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ingredients")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from a parameterized List of Ingredient type, so Moshi combines its collection adapter
     * with the adapter for Ingredient.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> = moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java), emptySet(), "ingredients")

    override fun fromJson(reader: JsonReader): IngredientGroups {
        reader.beginObject()
        var name: String? = null
        var ingredients: List<Ingredient>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"name":null} fails at once with unexpectedNull, while
                // {"ingredients":[]} gets through the loop and then fails with missingProperty for
                // name.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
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
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
        )
    }

    /**
     * A null value has to be handled by wrapping this adapter with nullSafe, because this method
     * rejects it before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: IngredientGroups?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IngredientGroups)"
}
