/*
 * Converts a recipe JSON object to and from RecipeCollectable using Moshi. fromJson walks the
 * object's names once and matches each against the options table by index. It hands each value to
 * a per-type adapter resolved once in the constructor. After the walk it requires every field
 * except image to have been seen. toJson writes the sixteen fields back in the order of the
 * options table, reusing the same adapters, so the key list, the read branches and the writes must
 * stay aligned.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.peltador.cooking.restmodels.models.UserRelationship
import com.peltador.cooking.restmodels.modelslegacy.ContentAttribution
import com.peltador.cooking.restmodels.modelslegacy.CookingTime
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Keeps no mutable state between calls, since its fields are only adapters looked up from the
 * given Moshi at construction, so one instance can serve any number of reads and writes.
 */
class RecipeCollectableJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeCollectable>() {
    /**
     * selectName returns the position of a matched name in this list, so the order must match the
     * branch numbers in fromJson; for example plan_id sits at index 7 and lands in the planId
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "byline", "name", "url",
            "uuid", "published_at", "type", "plan_id", "yield", "content_attribution", "cooking_time",
            "user_relationship", "has_video", "image", "avg_rating", "num_ratings")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * One adapter serves byline, name, url, uuid, type and yield; the last argument names only the
     * first field that looks it up.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "byline")

    /**
     * Shared by plan_id, avg_rating and num_ratings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "plan_id")

    private val contentAttributionAdapter: JsonAdapter<ContentAttribution> = moshi.adapter(ContentAttribution::class.java, emptySet(), "content_attribution")

    private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java, emptySet(), "cooking_time")

    private val userRelationshipAdapter: JsonAdapter<UserRelationship> = moshi.adapter(UserRelationship::class.java, emptySet(), "user_relationship")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_video")

    /**
     * The only adapter typed as nullable, so image is the one field that may be null or absent
     * without an error.
     */
    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> = moshi.adapter<ImageLegacy?>(ImageLegacy::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): RecipeCollectable {
        reader.beginObject()
        // Each slot starts null, so after the loop null means the key never appeared; a repeated
        // key overwrites the earlier value, so the last one wins.
        var id: Long? = null
        var byline: String? = null
        var name: String? = null
        var url: String? = null
        var uuid: String? = null
        var publishedAt: Long? = null
        var type: String? = null
        var planId: Int? = null
        var yield_: String? = null
        var contentAttribution: ContentAttribution? = null
        var cookingTime: CookingTime? = null
        var userRelationship: UserRelationship? = null
        var hasVideo: Boolean? = null
        var image: ImageLegacy? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        // A JSON null for any field but image fails at once through unexpectedNull, which reports
        // both the Kotlin property and the JSON key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> byline = stringAdapter.fromJson(reader) ?: throw unexpectedNull("byline", "byline",
                        reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                4 -> uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
                5 -> publishedAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("published_at",
                        "published_at", reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                7 -> planId = intAdapter.fromJson(reader) ?: throw unexpectedNull("plan_id", "plan_id",
                        reader)
                // The property is reported as yield_ while the JSON key stays yield, so errors for
                // this field carry both spellings.
                8 -> yield_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("yield_", "yield", reader)
                9 -> contentAttribution = contentAttributionAdapter.fromJson(reader)
                        ?: throw unexpectedNull("content_attribution", "content_attribution", reader)
                10 -> cookingTime = cookingTimeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cooking_time", "cooking_time", reader)
                11 -> userRelationship = userRelationshipAdapter.fromJson(reader)
                        ?: throw unexpectedNull("user_relationship", "user_relationship", reader)
                12 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("has_video",
                        "has_video", reader)
                // No null check here: an explicit null and a missing key both leave image null.
                13 -> image = nullableImageLegacyAdapter.fromJson(reader)
                14 -> avgRating = intAdapter.fromJson(reader) ?: throw unexpectedNull("avg_rating",
                        "avg_rating", reader)
                15 -> numRatings = intAdapter.fromJson(reader) ?: throw unexpectedNull("num_ratings",
                        "num_ratings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // Required fields are checked in constructor-argument order, so the first absent one is
        // reported; an object lacking both url and type reports url.
        return RecipeCollectable(id = id ?: throw missingProperty("id", "id", reader),
                byline = byline ?: throw missingProperty("byline", "byline", reader), name = name
                ?: throw missingProperty("name", "name", reader), url = url ?: throw missingProperty("url",
                "url", reader), uuid = uuid ?: throw missingProperty("uuid", "uuid", reader), published_at
                = publishedAt ?: throw missingProperty("published_at", "published_at", reader),
                type = type ?: throw missingProperty("type", "type", reader), plan_id = planId
                ?: throw missingProperty("plan_id", "plan_id", reader), yield = yield_ ?:
                throw missingProperty("yield_", "yield", reader), content_attribution = contentAttribution
                ?: throw missingProperty("content_attribution", "content_attribution", reader),
                cooking_time = cookingTime ?: throw missingProperty("cooking_time", "cooking_time", reader),
                user_relationship = userRelationship ?: throw missingProperty("user_relationship",
                        "user_relationship", reader), has_video = hasVideo ?: throw missingProperty("has_video",
                "has_video", reader), image = image, avg_rating = avgRating ?: throw missingProperty("avg_rating",
                "avg_rating", reader), num_ratings = numRatings ?: throw missingProperty("num_ratings",
                "num_ratings", reader))
    }

    /**
     * Writes every field, including image when it is null. A null recipe is refused, so callers
     * that must write null have to wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecipeCollectable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("byline")
        stringAdapter.toJson(writer, value_.byline)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("published_at")
        longAdapter.toJson(writer, value_.published_at)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("plan_id")
        intAdapter.toJson(writer, value_.plan_id)
        writer.name("yield")
        stringAdapter.toJson(writer, value_.yield)
        writer.name("content_attribution")
        contentAttributionAdapter.toJson(writer, value_.content_attribution)
        writer.name("cooking_time")
        cookingTimeAdapter.toJson(writer, value_.cooking_time)
        writer.name("user_relationship")
        userRelationshipAdapter.toJson(writer, value_.user_relationship)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.has_video)
        writer.name("image")
        nullableImageLegacyAdapter.toJson(writer, value_.image)
        writer.name("avg_rating")
        intAdapter.toJson(writer, value_.avg_rating)
        writer.name("num_ratings")
        intAdapter.toJson(writer, value_.num_ratings)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact result length: 21 characters for the prefix, 17 for
     * RecipeCollectable and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("RecipeCollectable").append(')')
        }
    }
}
