/*
 * Turns a JSON array of recommendations into a PersonalizedRecResponse, letting the context parse
 * each kept entry.
 */
package com.peltador.cooking.rest.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.peltador.cooking.rest.modelsLegacy.PersonalizedRecCollectable
import java.lang.reflect.Type

object PersonalizedRecSerializer : JsonDeserializer<PersonalizedRecResponse> {
    /**
     * A null json gives an empty list; a non-array, or any element that is not an object, throws.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PersonalizedRecResponse {
        val collectablesList = mutableListOf<PersonalizedRecCollectable>()
        // only entries of type "recipe" are kept
        json?.asJsonArray?.forEach { element ->
            val jsonObject = element.asJsonObject
            // An element with no type member gives null here, and calling asString on it throws a
            // NullPointerException.
            if (jsonObject["type"].asString == "recipe") {
                // If context is null, nothing is added, so the entry is dropped without an error.
                val recCollectableDeserialized = context?.deserialize<PersonalizedRecCollectable>(element, PersonalizedRecCollectable::class.java)
                recCollectableDeserialized?.let {
                    // The arguments are positional, so they must follow the constructor's
                    // parameter order.
                    PersonalizedRecCollectable(
                        it.id,
                        it.byline,
                        it.contentAttribution,
                        it.topNoteSigner,
                        it.cookingTime,
                        it.name,
                        it.url,
                        it.image,
                        it.hasVideo,
                        it.userRelationship,
                        it.rating,
                        it.trackingParams
                    )
                }?.let { collectablesList.add(it) }
            }
        }

        // Input order is kept, and an array with no recipe elements gives an empty list.
        return PersonalizedRecResponse(collectablesList)
    }
}
