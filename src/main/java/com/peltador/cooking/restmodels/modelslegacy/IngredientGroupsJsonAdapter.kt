/*
 * Reads and writes IngredientGroups as a JSON object with the keys name and ingredients. The
 * constructor asks Moshi for a String adapter and a List<Ingredient> adapter, and the list adapter
 * hands each element to whatever Ingredient adapter Moshi resolves. Both keys are required:
 * fromJson throws if either is null in the input or absent when the object closes.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IngredientGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<IngredientGroups>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ingredients")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
        moshi.adapter<List<Ingredient>>(
            Types.newParameterizedType(
                List::class.java,
                Ingredient::class.java
            ), emptySet(), "ingredients"
        )

    override fun fromJson(reader: JsonReader): IngredientGroups {
        reader.beginObject()
        var name: String? = null
        var ingredients: List<Ingredient>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Repeated keys simply overwrite, so if name appears twice the last value wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader
                )
                1 -> ingredients = listOfIngredientAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)
                -1 -> {
                    // Unknown keys are skipped name first, then value, because selectName leaves
                    // an unmatched name unread.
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
     * Writes name before ingredients whatever order they were read in; a null value must be
     * handled by a nullSafe wrapper.
     */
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

    override fun toString(): String = "GeneratedJsonAdapter(${"IngredientGroups"})"
}
