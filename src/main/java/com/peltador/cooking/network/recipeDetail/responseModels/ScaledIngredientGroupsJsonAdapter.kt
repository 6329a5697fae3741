/*
 * Maps ScaledIngredientGroups to and from a JSON object with the required keys scale and parts,
 * where the Kotlin property ingredientGroups carries the JSON name parts. fromJson reads keys in
 * any order and skips unknown ones. It rejects a null value for either key immediately and a
 * missing key after the object ends. toJson always writes scale first, then parts. The list goes
 * through a Moshi adapter for List of IngredientGroups, so each element is decoded by whatever
 * adapter Moshi holds for that type.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ScaledIngredientGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<ScaledIngredientGroups>() {

    /**
     * Position 0 is scale and position 1 is parts, matching the when branches.
     */
    private val options: Options = Options.of("scale", "parts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scale")

    private val listOfIngredientGroupsAdapter: JsonAdapter<List<IngredientGroups>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IngredientGroups::class.java
            ), emptySet(), "ingredientGroups"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ScaledIngredientGroups)"

    override fun fromJson(reader: JsonReader): ScaledIngredientGroups {
        reader.beginObject()

        var scale: String? = null
        var ingredientGroups: List<IngredientGroups>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> scale = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scale",
                    "scale",
                    reader
                )
                // Errors pass both names, the property ingredientGroups and the JSON key parts. An
                // empty array is accepted; only null fails.
                1 -> ingredientGroups = this.listOfIngredientGroupsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ingredientGroups", "parts", reader)
            }
        }
        reader.endObject()
        return ScaledIngredientGroups(
            scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
            ingredientGroups = ingredientGroups
                ?: throw Util.missingProperty("ingredientGroups", "parts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScaledIngredientGroups?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scale")
        this.stringAdapter.toJson(writer, value_.scale)

        writer.name("parts")
        this.listOfIngredientGroupsAdapter.toJson(writer, value_.ingredientGroups)

        writer.endObject()
    }
}
