/*
 * Gson deserializer that turns a JSON object into the matching CollectableLegacy subtype. It reads
 * the object's "type" string and has the Gson context decode the same JSON as the matching nugget
 * class. It then wraps that nugget in its collectable. An unrecognised type is reported through
 * the injected logger, and then an exception stops parsing.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.peltador.cooking.rest.models.CollectionNugget
import com.peltador.cooking.rest.models.ExternalRecipeNugget
import com.peltador.cooking.rest.models.GuideNugget
import java.lang.reflect.Type

internal class CollectableSerializer(private val logger: (String) -> Unit) :
    JsonDeserializer<CollectableLegacy> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CollectableLegacy {
        val jsonObject = json.asJsonObject

        // Any value other than the four handled ones reaches the else branch. If the object has no
        // "type" member, get returns null and the call fails here, before any logging.
        return when (jsonObject.get("type").asString) {
            "recipe" -> RecipeCollectable(context.deserialize(json, RecipeNugget::class.java))
            "guide" -> GuideCollectable(context.deserialize(json, GuideNugget::class.java))
            "collection" -> CollectionCollectable(
                context.deserialize(
                    json, CollectionNugget::class.java
                )
            )
            "external_recipe" -> ExternalRecipeCollectable(
                context.deserialize(
                    json,
                    ExternalRecipeNugget::class.java
                )
            )
            else -> {
                // The whole object is logged first because the thrown message does not include the
                // payload.
                logger("Failed to parse Collectable in json: $jsonObject")
                throw Exception("Failed to parse Collectable")
            }
        }
    }
}
