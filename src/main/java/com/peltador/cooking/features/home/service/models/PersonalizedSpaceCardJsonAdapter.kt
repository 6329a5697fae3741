/*
 * Converts PersonalizedSpaceCard to and from JSON with Moshi, resolving one adapter per distinct
 * property type at construction and reusing them for every read and write. fromJson walks the
 * object key by key, stores each recognised value in a nullable local, skips unknown keys, and
 * builds the card only after the closing brace. Nine properties fail on a JSON null or when
 * absent; avg_rating, num_ratings and user_relationship accept null and stay null when absent.
 * toJson writes all twelve keys in declaration order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PersonalizedSpaceCardJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedSpaceCard>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches 0 to 11
     * in fromJson must keep this order; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tracking_params",
            "url", "byline", "image", "has_video", "avg_rating", "num_ratings", "cooking_time",
            "user_relationship", "type")
    /**
     * Uses the primitive long type, which matches the non-null id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            setOf<Annotation>(), "id")
    /**
     * A single String adapter instance serves name, url, byline and type alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            setOf<Annotation>(), "name")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), setOf<Annotation>(), "tracking_params")
    private val personalizedSpaceImageAdapter: JsonAdapter<PersonalizedSpaceImage> =
            moshi.adapter(PersonalizedSpaceImage::class.java, setOf<Annotation>(), "image")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, setOf<Annotation>(), "has_video")
    /**
     * Built on the boxed Integer type so that a JSON null reads as null instead of failing;
     * avg_rating and num_ratings both use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, setOf<Annotation>(), "avg_rating")
    private val cookingTimeAdapter: JsonAdapter<CookingTime> =
            moshi.adapter(CookingTime::class.java, setOf<Annotation>(), "cooking_time")
    private val nullablePersonalizedSpaceRecipeUserRelationshipAdapter:
            JsonAdapter<PersonalizedSpaceRecipeUserRelationship?> =
            moshi.adapter(PersonalizedSpaceRecipeUserRelationship::class.java, setOf<Annotation>(),
            "user_relationship")

    /**
     * The reader must be positioned at the start of an object, because beginObject fails
     * otherwise.
     */
    override fun fromJson(reader: JsonReader): PersonalizedSpaceCard {
        // A null in these locals means the key has not been seen yet, which is how absent keys are
        // detected after the loop.
        var id: Long? = null
        var name: String? = null
        var trackingParams: Map<String, String>? = null
        var url: String? = null
        var byline: String? = null
        var image: PersonalizedSpaceImage? = null
        var hasVideo: Boolean? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        var cookingTime: CookingTime? = null
        var userRelationship: PersonalizedSpaceRecipeUserRelationship? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, it is read again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                2 -> trackingParams = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("tracking_params", "tracking_params", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                        reader)
                4 -> byline = stringAdapter.fromJson(reader) ?: throw unexpectedNull("byline",
                        "byline", reader)
                5 -> image = personalizedSpaceImageAdapter.fromJson(reader) ?: throw
                        unexpectedNull("image", "image", reader)
                6 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("has_video",
                        "has_video", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // the rating null; num_ratings below behaves the same way.
                7 -> avgRating = nullableIntAdapter.fromJson(reader)
                8 -> numRatings = nullableIntAdapter.fromJson(reader)
                9 -> cookingTime = cookingTimeAdapter.fromJson(reader) ?: throw
                        unexpectedNull("cooking_time", "cooking_time", reader)
                10 -> userRelationship =
                        nullablePersonalizedSpaceRecipeUserRelationshipAdapter.fromJson(reader)
                11 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required properties are checked here, after the object has closed: for input that lacks
        // only "type", every other field is read and then missingProperty for type throws.
        return PersonalizedSpaceCard(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                tracking_params = trackingParams ?: throw missingProperty("tracking_params",
                        "tracking_params", reader),
                url = url ?: throw missingProperty("url", "url", reader),
                byline = byline ?: throw missingProperty("byline", "byline", reader),
                image = image ?: throw missingProperty("image", "image", reader),
                has_video = hasVideo ?: throw missingProperty("has_video", "has_video", reader),
                avg_rating = avgRating,
                num_ratings = numRatings,
                cooking_time = cookingTime ?: throw missingProperty("cooking_time", "cooking_time",
                        reader),
                user_relationship = userRelationship,
                type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedSpaceCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tracking_params")
        mapOfStringStringAdapter.toJson(writer, value_.tracking_params)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("byline")
        stringAdapter.toJson(writer, value_.byline)
        writer.name("image")
        personalizedSpaceImageAdapter.toJson(writer, value_.image)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.has_video)
        writer.name("avg_rating")
        // A null rating goes to the null-tolerant Int adapter, which writes a JSON null value;
        // whether the key then appears depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.avg_rating)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value_.num_ratings)
        writer.name("cooking_time")
        cookingTimeAdapter.toJson(writer, value_.cooking_time)
        writer.name("user_relationship")
        nullablePersonalizedSpaceRecipeUserRelationshipAdapter.toJson(writer,
                value_.user_relationship)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 43 equals the text length: 21 characters of prefix, 21 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PersonalizedSpaceCard").append(')')
    }
}
