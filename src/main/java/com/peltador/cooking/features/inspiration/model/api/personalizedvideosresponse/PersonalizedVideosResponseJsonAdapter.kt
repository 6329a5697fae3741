/*
 * Converts PersonalizedVideosResponse to and from JSON, mapping replaces_rotd and video_recipe_ids
 * onto their camel-case properties and passing cards to a List<Card> adapter obtained from Moshi.
 * Unlike the optional fields, id must be present and non-null: fromJson tracks it as a nullable
 * local and throws a Moshi exception either when the value read is null or when the object ends
 * without it. fromJson therefore returns a non-nullable result.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalizedVideosResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizedVideosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards", "id",
        "replaces_rotd", "video_recipe_ids")

    private val nullableListOfCardAdapter: JsonAdapter<List<Card>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java),
            emptySet(), "cards")

    /**
     * Int::class.java requests the primitive int adapter rather than the boxed one used for the
     * nullable fields, matching the non-null id property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "replacesROTD")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "videoRecipeIds")

    override fun fromJson(reader: JsonReader): PersonalizedVideosResponse {
        var cards: List<Card>? = null
        var id: Int? = null
        var replacesROTD: Boolean? = null
        var videoRecipeIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cards = nullableListOfCardAdapter.fromJson(reader)
                // A null returned here is rejected at once with unexpectedNull, which names both
                // the id property and its JSON key.
                1 -> id = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)

                2 -> replacesROTD = nullableBooleanAdapter.fromJson(reader)
                3 -> videoRecipeIds = nullableListOfIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"cards":[],"replaces_rotd":true} id is never assigned, so construction fails with
        // missingProperty instead of building a response.
        return PersonalizedVideosResponse(
            cards = cards,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            replacesROTD = replacesROTD,
            videoRecipeIds = videoRecipeIds
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalizedVideosResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        nullableListOfCardAdapter.toJson(writer, value.cards)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("replaces_rotd")
        nullableBooleanAdapter.toJson(writer, value.replacesROTD)
        writer.name("video_recipe_ids")
        nullableListOfIntAdapter.toJson(writer, value.videoRecipeIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonalizedVideosResponse)"
}
