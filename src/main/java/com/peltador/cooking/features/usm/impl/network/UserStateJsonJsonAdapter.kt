/*
 * Reads and writes UserStateJson as a JSON object with three list keys, handing each list to a
 * Moshi adapter obtained in the constructor. fromJson accepts the keys in any order, skips unknown
 * keys, and fails if a key is missing or its value is null. toJson always writes all three keys in
 * a fixed order.
 */
package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserStateJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UserStateJson>() {
    /**
     * selectName returns a key's index in this order (0, 1, 2) or -1 for any other name, matching
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("saved_recipes", "cooked_recipes", "rated_recipes")

    /**
     * Shared by the saved and cooked lists, since both hold ActionDate elements.
     */
    private val listOfActionDateAdapter: JsonAdapter<List<ActionDate>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ActionDate::class.java),
            emptySet(),
            "savedRecipes",
        )

    private val listOfActionRatingDateAdapter: JsonAdapter<List<ActionRatingDate>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ActionRatingDate::class.java),
            emptySet(),
            "ratedRecipes",
        )

    override fun fromJson(reader: JsonReader): UserStateJson {
        reader.beginObject()
        // Null here means the key has not been seen yet; an explicit JSON null throws at once
        // inside the loop.
        var savedRecipes: List<ActionDate>? = null
        var cookedRecipes: List<ActionDate>? = null
        var ratedRecipes: List<ActionRatingDate>? = null
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    savedRecipes =
                        listOfActionDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("savedRecipes", "saved_recipes", reader)

                1 ->
                    cookedRecipes =
                        listOfActionDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cookedRecipes", "cooked_recipes", reader)

                2 ->
                    ratedRecipes =
                        listOfActionRatingDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ratedRecipes", "rated_recipes", reader)

                -1 -> {
                    // An unknown key is consumed together with its value, so parsing continues at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required: a key absent from the object throws here, only after the
        // whole object has been read.
        return UserStateJson(
            savedRecipes = savedRecipes ?: throw Util.missingProperty("savedRecipes", "saved_recipes", reader),
            cookedRecipes = cookedRecipes ?: throw Util.missingProperty("cookedRecipes", "cooked_recipes", reader),
            ratedRecipes = ratedRecipes ?: throw Util.missingProperty("ratedRecipes", "rated_recipes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserStateJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved_recipes")
        listOfActionDateAdapter.toJson(writer, value_.savedRecipes)
        writer.name("cooked_recipes")
        listOfActionDateAdapter.toJson(writer, value_.cookedRecipes)
        writer.name("rated_recipes")
        listOfActionRatingDateAdapter.toJson(writer, value_.ratedRecipes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserStateJson)"
}
