/*
 * Converts PersonalizedSpaceCollection objects to and from JSON objects with Moshi, using
 * snake_case keys that match the model's properties. The constructor fetches one delegate adapter
 * for each distinct value type, and fromJson and toJson pass each key to the delegate for its
 * type. Reading gathers values into local variables and builds the model only once the object
 * closes, so keys may arrive in any order. image_crops is the only optional key; the other six
 * must be present and non-null.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalizedSpaceCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedSpaceCollection>() {
    /**
     * The index of each name here is its branch number in fromJson's when, so reordering or
     * inserting names without renumbering those branches would assign values to the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image_crops", "summary",
            "cards", "tracking_params", "post_type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by name, summary and post_type, since all three are plain String with no qualifiers;
     * the "name" label does not limit it to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java), emptySet(), "image_crops")

    private val listOfPersonalizedSpaceCollectionRecipeCardAdapter: JsonAdapter<List<PersonalizedSpaceCollectionRecipeCard>> = moshi.adapter(Types.newParameterizedType(List::class.java, PersonalizedSpaceCollectionRecipeCard::class.java), emptySet(), "cards")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "tracking_params")

    override fun fromJson(reader: JsonReader): PersonalizedSpaceCollection {
        var id: Long? = null
        var name: String? = null
        var cropList: List<HomePageCrop>? = null
        var summary: String? = null
        var personalizedCards: List<PersonalizedSpaceCollectionRecipeCard>? = null
        var trackingParams: Map<String, String>? = null
        var postType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for an unlisted key; a
            // repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null is accepted and kept here, unlike for the required keys around it.
                2 -> cropList = nullableListOfHomePageCropAdapter.fromJson(reader)
                3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                4 -> personalizedCards = listOfPersonalizedSpaceCollectionRecipeCardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cards", "cards", reader)
                5 -> trackingParams = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tracking_params", "tracking_params", reader)
                6 -> postType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("post_type", "post_type", reader)
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, nested objects included, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys missing from the JSON fail here, checked in argument order, so with both
        // id and name absent the error names id.
        return PersonalizedSpaceCollection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                cards = personalizedCards ?: throw Util.missingProperty("cards", "cards", reader),
                tracking_params = trackingParams ?: throw Util.missingProperty("tracking_params", "tracking_params", reader),
                post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader),
                image_crops = cropList
        )
    }

    /**
     * Writes all seven keys in a fixed order; for a null image_crops, whether the key appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PersonalizedSpaceCollection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image_crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value.image_crops)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("cards")
        listOfPersonalizedSpaceCollectionRecipeCardAdapter.toJson(writer, value.cards)
        writer.name("tracking_params")
        mapOfStringStringAdapter.toJson(writer, value.tracking_params)
        writer.name("post_type")
        stringAdapter.toJson(writer, value.post_type)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact result length: 21 for the prefix, 27 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PersonalizedSpaceCollection").append(')')
    }
}
