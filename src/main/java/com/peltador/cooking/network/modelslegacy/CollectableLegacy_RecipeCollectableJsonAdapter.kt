/*
 * Reads and writes CollectableLegacy.RecipeCollectable as a JSON object holding one required key,
 * recipeNugget. The nested value is handled by a RecipeNugget adapter taken from the Moshi
 * instance passed in. Other keys are skipped on read, and write emits only recipeNugget.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class CollectableLegacy_RecipeCollectableJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectableLegacy.RecipeCollectable>() {
    /**
     * selectName returns 0 when the current name is recipeNugget and -1 for any other name, which
     * drives the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipeNugget")

    private val recipeNuggetAdapter: JsonAdapter<RecipeNugget> =
            moshi.adapter(RecipeNugget::class.java, emptySet(), "recipeNugget")

    override fun toString(): String = "GeneratedJsonAdapter(CollectableLegacy.RecipeCollectable)"

    override fun fromJson(`reader`: JsonReader): CollectableLegacy.RecipeCollectable {
        var recipeNugget: RecipeNugget? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                0 -> recipeNugget = recipeNuggetAdapter.fromJson(`reader`) ?: throw
                        Util.unexpectedNull("recipeNugget", "recipeNugget", `reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        // Reaching here with recipeNugget still null means the key never appeared, since an
        // explicit null already threw inside the loop.
        return CollectableLegacy.RecipeCollectable(
                recipeNugget = recipeNugget ?: throw
                        Util.missingProperty("recipeNugget", "recipeNugget", `reader`)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectableLegacy.RecipeCollectable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipeNugget")
        recipeNuggetAdapter.toJson(writer, value.recipeNugget)
        writer.endObject()
    }
}
