/*
 * Gson deserializer that chooses a concrete Collectable by the JSON "type" field. For each known
 * type it deserializes the same JSON into the matching fragment class through the context, then
 * wraps that fragment. Unknown types abort the parse.
 */
package com.peltador.cooking.rest.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CollectableSerializer : JsonDeserializer<Collectable> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Collectable {
        // The JSON must be an object with a string "type"; a missing key leaves a null element, so
        // the asString call fails before any branch runs.
        return when (json.asJsonObject["type"].asString) {
            "collection" -> {
                // The whole object, including "type", is passed on, so the fragment class receives
                // every field of the collectable.
                val collectionFragment =
                    context.deserialize<CollectionFragment>(json, CollectionFragment::class.java)
                CollectionCollectable(collectionFragment)
            }
            "recipe" -> {
                val recipeFragment =
                    context.deserialize<RecipeFragment>(json, RecipeFragment::class.java)
                RecipeCollectable(recipeFragment)
            }
            "guide" -> {
                val guideFragment =
                    context.deserialize<GuideFragment>(json, GuideFragment::class.java)
                GuideCollectable(guideFragment)
            }
            "external_recipe" -> {
                val externalRecipeFragment =
                    context.deserialize<ExternalRecipeFragment>(
                        json,
                        ExternalRecipeFragment::class.java
                    )
                ExternalRecipeCollectable(externalRecipeFragment)
            }
            else -> {
                // Throws a plain Exception, which fails the whole enclosing Gson parse rather than
                // skipping the item.
                throw Exception("Failed to parse Collectable")
            }
        }
    }
}
