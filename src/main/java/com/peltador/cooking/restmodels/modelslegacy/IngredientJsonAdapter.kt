/*
 * Maps Ingredient to and from a JSON object keyed display_quantity and display_text. Two adapters
 * for the same String type are kept, so the quantity may be null while the text may not. fromJson
 * reads the keys in any order into locals and builds the Ingredient after endObject.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display_quantity", "display_text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "displayQuantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "displayText")

    /**
     * Throws through Util when display_text is null or missing; the input {"display_text":"2
     * eggs"} yields Ingredient(null, "2 eggs").
     */
    override fun fromJson(reader: JsonReader): Ingredient {
        reader.beginObject()
        var displayQuantity: String? = null
        var displayText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing display_quantity and a null one both leave displayQuantity null.
                0 -> displayQuantity = nullableStringAdapter.fromJson(reader)
                // Error messages carry both the Kotlin property name and the JSON key, displayText
                // and display_text, so a failure names the field in both forms.
                1 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
                    "display_text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ingredient(
            displayQuantity = displayQuantity,
            displayText = displayText ?: throw Util.missingProperty("displayText", "display_text",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_quantity")
        nullableStringAdapter.toJson(writer, value_.displayQuantity)
        writer.name("display_text")
        stringAdapter.toJson(writer, value_.displayText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Ingredient"})"
}
