/*
 * Converts AddRecipeToGroceryListRequest to and from a JSON object whose only key is uri, and
 * hands the URI value itself to the RecipeUri adapter that the Moshi instance supplies. Reading
 * collects the field, skips unknown keys, and fails if uri is null or absent. Writing always emits
 * exactly one uri member.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddRecipeToGroceryListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddRecipeToGroceryListRequest>() {
    /**
     * Name table for selectName: index 0 is uri, and any other key yields -1.
     */
    private val options: Options =
        Options.of("uri")

    @Suppress("UNCHECKED_CAST")
    private val recipeUriAdapter: JsonAdapter<RecipeUri> =
        moshi.adapter<RecipeUri>(RecipeUri::class.java, emptySet(), "uri")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): AddRecipeToGroceryListRequest {
        var uri: RecipeUri? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for uri throws here; if the uri key appears twice, the last
                    // value is kept.
                    uri = recipeUriAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uri", "uri", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object closed without any uri key, so for example {} throws
        // missingProperty.
        return AddRecipeToGroceryListRequest(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
        )
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toJson(writer: JsonWriter, value_: AddRecipeToGroceryListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        recipeUriAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("AddRecipeToGroceryListRequest").append(')')
    }
}
