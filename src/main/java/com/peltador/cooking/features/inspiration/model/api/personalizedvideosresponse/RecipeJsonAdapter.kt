/*
 * Converts a Recipe to and from a JSON object with snake_case keys. fromJson reads the object once
 * and finds each key's position in options. It decodes the value with an adapter obtained from the
 * Moshi instance when this adapter is built, then constructs Recipe from the collected locals once
 * the object closes. toJson writes the same eighteen keys in the same order through the same
 * adapters. Nested values such as image, kicker and cooking_time go to their own adapters, so
 * those adapters decide their shape and their failures.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * selectName returns a key's index in this list, so every when branch in fromJson depends on
     * this exact order. For example, plan_id is 10 and published_at is 11, and inserting a key
     * earlier would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avg_rating", "byline",
            "content_attribution", "cooking_time", "has_video", "id", "image", "kicker", "name",
            "num_ratings", "plan_id", "published_at", "type", "url", "user_relationship",
            "uuid", "yield", "simplified_ingredients")

    /**
     * One Int adapter serves avg_rating, id, num_ratings and plan_id. The name passed here is only
     * the first field that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "avgRating")

    /**
     * Shared by byline, name, type, url, uuid and yield. A JSON null or a missing key leaves the
     * field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "byline")

    private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?> =
            moshi.adapter(ContentAttribution::class.java, emptySet(), "contentAttribution")

    private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
            moshi.adapter(CookingTime::class.java, emptySet(), "cookingTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVideo")

    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter(Image::class.java, emptySet(), "image")

    private val nullableKickerAdapter: JsonAdapter<Kicker?> =
            moshi.adapter(Kicker::class.java, emptySet(), "kicker")

    /**
     * Read as Long rather than Int, so a value above the Int range, such as 3000000000, decodes
     * without overflow.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "publishedAt")

    private val nullableUserRelationshipAdapter: JsonAdapter<UserRelationship?> =
            moshi.adapter(UserRelationship::class.java, emptySet(), "userRelationship")

    /**
     * The element type is kept through Types.newParameterizedType, so each array entry is decoded
     * as a SimplifiedIngredient. An entry without a name therefore fails the whole Recipe.
     */
    private val nullableListOfSimplifiedIngredientAdapter:
            JsonAdapter<List<SimplifiedIngredient>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, SimplifiedIngredient::class
            .java),
    emptySet(), "simplifiedIngredients")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe)"

    /**
     * No key is required: each local stays null when its key is absent, so {} yields a Recipe with
     * all eighteen properties null. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): Recipe {
        var avgRating: Int? = null
        var byline: String? = null
        var contentAttribution: ContentAttribution? = null
        var cookingTime: CookingTime? = null
        var hasVideo: Boolean? = null
        var id: Int? = null
        var image: Image? = null
        var kicker: Kicker? = null
        var name: String? = null
        var numRatings: Int? = null
        var planId: Int? = null
        var publishedAt: Long? = null
        var type: String? = null
        var url: String? = null
        var userRelationship: UserRelationship? = null
        var uuid: String? = null
        var `yield`: String? = null
        var simplifiedIngredients: List<SimplifiedIngredient>? = null
        reader.beginObject(); while (reader.hasNext()) {
            // Example: for {"id": 7, "foo": 1}, id is set through branch 5 and foo is dropped
            // through branch -1.
            when (reader.selectName(options)) {
                0 -> {
                    avgRating = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    byline = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
                }
                3 -> {
                    cookingTime = nullableCookingTimeAdapter.fromJson(reader)
                }
                4 -> {
                    hasVideo = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    image = nullableImageAdapter.fromJson(reader)
                }
                7 -> {
                    kicker = nullableKickerAdapter.fromJson(reader)
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    numRatings = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    planId = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    publishedAt = nullableLongAdapter.fromJson(reader)
                }
                12 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    userRelationship = nullableUserRelationshipAdapter.fromJson(reader)
                }
                15 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    `yield` = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    simplifiedIngredients = nullableListOfSimplifiedIngredientAdapter.fromJson(
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next hasNext and selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes at
        // the next token.
        reader.endObject()
        // Named arguments keep this call correct even though the option indices and the
        // constructor order are set independently.
        return Recipe(
                avgRating = avgRating,
                byline = byline,
                contentAttribution = contentAttribution,
                cookingTime = cookingTime,
                hasVideo = hasVideo,
                id = id,
                image = image,
                kicker = kicker,
                name = name,
                numRatings = numRatings,
                planId = planId,
                publishedAt = publishedAt,
                type = type,
                url = url,
                userRelationship = userRelationship,
                uuid = uuid,
                `yield` = `yield`,
                simplifiedIngredients = simplifiedIngredients
        )
    }

    /**
     * Only the top-level value must be non-null. A null property is passed to its field adapter,
     * and whether it appears as null or is dropped follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written under the same names fromJson accepts, so a written Recipe reads back
        // with every field in place.
        writer.beginObject()
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value.avgRating)
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value.byline)
        writer.name("content_attribution")
        nullableContentAttributionAdapter.toJson(writer, value.contentAttribution)
        writer.name("cooking_time")
        nullableCookingTimeAdapter.toJson(writer, value.cookingTime)
        writer.name("has_video")
        nullableBooleanAdapter.toJson(writer, value.hasVideo)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value.image)
        writer.name("kicker")
        nullableKickerAdapter.toJson(writer, value.kicker)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value.numRatings)
        writer.name("plan_id")
        nullableIntAdapter.toJson(writer, value.planId)
        writer.name("published_at")
        nullableLongAdapter.toJson(writer, value.publishedAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("user_relationship")
        nullableUserRelationshipAdapter.toJson(writer, value.userRelationship)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("yield")
        nullableStringAdapter.toJson(writer, value.`yield`)
        writer.name("simplified_ingredients")
        nullableListOfSimplifiedIngredientAdapter.toJson(writer, value.simplifiedIngredients)
        writer.endObject()
    }
}
