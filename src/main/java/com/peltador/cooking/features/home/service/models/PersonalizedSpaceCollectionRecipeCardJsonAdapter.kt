/*
 * Converts PersonalizedSpaceCollectionRecipeCard objects to and from JSON with Moshi, fetching one
 * delegate adapter per value type in the constructor. fromJson reads keys in any order into local
 * variables and builds the card after the object closes; toJson writes all ten keys in a fixed
 * order. id, name, url, byline and has_video are required and non-null, while crops, avg_rating,
 * num_ratings, cooking_time and user_relationship accept a null or an absent key.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PersonalizedSpaceCollectionRecipeCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizedSpaceCollectionRecipeCard>() {
    /**
     * Positions 0 to 9 must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "byline", "crops", "has_video",
            "avg_rating", "num_ratings", "cooking_time", "user_relationship")

    /**
     * Primitive long type; together with the null check in fromJson, id is never stored as null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java), emptySet(), "crops")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_video")

    /**
     * The boxed Integer type lets a JSON null come back as null; this one delegate serves both
     * avg_rating and num_ratings.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "avg_rating")

    private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> = moshi.adapter(CookingTime::class.java, emptySet(), "cooking_time")

    private val nullablePersonalizedSpaceRecipeUserRelationshipAdapter: JsonAdapter<PersonalizedSpaceRecipeUserRelationship?> = moshi.adapter(PersonalizedSpaceRecipeUserRelationship::class.java, emptySet(), "user_relationship")

    override fun fromJson(reader: JsonReader): PersonalizedSpaceCollectionRecipeCard {
        // Each starts null, so after the loop null means the key was absent or, for an optional
        // key, absent or an explicit null.
        var id: Long? = null
        var name: String? = null
        var url: String? = null
        var byline: String? = null
        var crops: List<HomePageCrop>? = null
        var hasVideo: Boolean? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        var cookingTime: CookingTime? = null
        var userRelationship: PersonalizedSpaceRecipeUserRelationship? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key holding an explicit JSON null is reported here with
                // unexpectedNull, while a missing key is reported after the loop with
                // missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline", "byline", reader)
                4 -> crops = nullableListOfHomePageCropAdapter.fromJson(reader)
                5 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_video", "has_video", reader)
                // No null check: an explicit null and a missing key both leave avgRating null.
                6 -> avgRating = nullableIntAdapter.fromJson(reader)
                7 -> numRatings = nullableIntAdapter.fromJson(reader)
                8 -> cookingTime = nullableCookingTimeAdapter.fromJson(reader)
                9 -> userRelationship = nullablePersonalizedSpaceRecipeUserRelationshipAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra keys in the
                    // input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required values are checked in the order written, so with url and has_video both missing
        // the error names url; optional values pass through as read.
        return PersonalizedSpaceCollectionRecipeCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
            has_video = hasVideo ?: throw Util.missingProperty("has_video", "has_video", reader),
            crops = crops,
            avg_rating = avgRating,
            num_ratings = numRatings,
            cooking_time = cookingTime,
            user_relationship = userRelationship
        )
    }

    /**
     * Emits the ten keys in the same order as options; null optional values go to their delegates,
     * and the writer's serializeNulls setting decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value: PersonalizedSpaceCollectionRecipeCard?) {
        // Rejects a null card before beginObject, so nothing is written on this path.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("byline")
        stringAdapter.toJson(writer, value.byline)
        writer.name("crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value.crops)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.has_video)
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value.avg_rating)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value.num_ratings)
        writer.name("cooking_time")
        nullableCookingTimeAdapter.toJson(writer, value.cooking_time)
        writer.name("user_relationship")
        nullablePersonalizedSpaceRecipeUserRelationshipAdapter.toJson(writer, value.user_relationship)
        writer.endObject()
    }

    /**
     * Capacity 59 is the final length: 21 for the prefix, 37 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PersonalizedSpaceCollectionRecipeCard").append(')')
    }

}
