/*
 * Translates Ingredient to and from JSON, pairing the Kotlin properties displayQuantity and
 * displayText with the keys display_quantity and display_text. It keeps two string adapters: one
 * allows null for the quantity, and for the other a null result is an error for the text. Error
 * messages name both the property and the JSON key.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Ingredient>() {
    /**
     * These are the JSON names, not the property names, so selectName matches display_text at
     * index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_quantity", "display_text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayQuantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayText")

    override fun fromJson(reader: JsonReader): Ingredient {
        reader.beginObject()
        var displayQuantity: String? = null
        var displayText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayQuantity = nullableStringAdapter.fromJson(reader)
                // An empty object {} gets through the loop and fails below with missingProperty
                // for displayText.
                1 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText", "display_text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ingredient(
                displayQuantity = displayQuantity,
                displayText = displayText ?: throw Util.missingProperty("displayText", "display_text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Ingredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names so that the output reads back through fromJson
        // unchanged.
        writer.name("display_quantity")
        nullableStringAdapter.toJson(writer, value.displayQuantity)
        writer.name("display_text")
        stringAdapter.toJson(writer, value.displayText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Ingredient)"
}
