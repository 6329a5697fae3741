/*
 * Maps CheckRecipeExistsInGroceryListRequest to and from a JSON object with one uri key, and hands
 * the URI value to the RecipeUri adapter obtained from Moshi at construction. fromJson walks the
 * object once, ignores unrecognized keys and needs a non-null uri. toJson writes beginObject, then
 * the uri member, then endObject, in that order.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckRecipeExistsInGroceryListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckRecipeExistsInGroceryListRequest>() {
    /**
     * selectName returns 0 for uri and -1 for any key not listed here, and the loop skips both the
     * name and the value of such keys.
     */
    private val options: Options =
        Options.of("uri")

    @Suppress("UNCHECKED_CAST")
    private val recipeUriAdapter: JsonAdapter<RecipeUri> =
        moshi.adapter<RecipeUri>(RecipeUri::class.java, emptySet(), "uri")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): CheckRecipeExistsInGroceryListRequest {
        var uri: RecipeUri? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull; if uri appears twice, the later
                    // value overwrites the earlier one.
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
        // A null uri here means the key never appeared, so missingProperty is thrown instead.
        return CheckRecipeExistsInGroceryListRequest(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
        )
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toJson(writer: JsonWriter, value_: CheckRecipeExistsInGroceryListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        recipeUriAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("CheckRecipeExistsInGroceryListRequest")
            .append(')')
    }
}
