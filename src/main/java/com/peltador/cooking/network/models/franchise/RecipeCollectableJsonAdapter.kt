/*
 * Converts RecipeCollectable values to and from JSON objects with Moshi. The constructor asks the
 * given Moshi for one delegate adapter per value kind, and both directions reuse these delegates,
 * so several fields share one adapter. fromJson reads the object's keys through a single Options
 * table and holds each value in a local. It builds the object only after endObject, and fails when
 * a required field is null or absent. toJson writes all fifteen keys in a fixed order, using the
 * same snake_case names that fromJson reads.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter

class RecipeCollectableJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeCollectable>() {
    
    /**
     * Key order matters here. selectName returns a key's position in this list, and the when
     * branches in fromJson are numbered to match. Inserting a key therefore means renumbering
     * every later branch.
     */
    private val options: Options = Options.of("id", "byline", "name", "url", "uuid", "published_at",
            "type", "plan_id", "yield", "content_attribution", "cooking_time", "has_video",
            "image", "avg_rating", "num_ratings")
    /**
     * Built from the primitive long type and used only for id, which fromJson treats as required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    /**
     * Shared by all four required string fields (byline, name, url and uuid), even though it is
     * requested under the byline name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "byline")
    /**
     * Boxed Long delegate for the optional published_at value. A null or absent key leaves the
     * field null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "publishedAt")
    /**
     * Shared by the optional type, yield and cooking_time strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")
    /**
     * Shared by plan_id, avg_rating and num_ratings, which are all optional integers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "planId")
    private val contentAttributionAdapter: JsonAdapter<com.peltador.cooking.network.modelslegacy.ContentAttribution> =
            moshi.adapter(com.peltador.cooking.network.modelslegacy.ContentAttribution::class.java,
                    emptySet(), "contentAttribution")
    /**
     * Primitive boolean delegate for has_video, which must be present and non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasVideo")
    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> = moshi.adapter(
            ImageLegacy::class.java, emptySet(), "image")

    /**
     * The capacity of 39 is the exact length: 21 characters for the prefix, 17 for
     * RecipeCollectable and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RecipeCollectable").append(')')
    }

    /**
     * Reads one JSON object. If a key appears twice, the last value wins, because each branch
     * simply reassigns its local. A required field fails in one of two ways: an explicit null
     * throws during the loop, while a key that never appears throws only after endObject, when the
     * constructor arguments are checked.
     */
    override fun fromJson(reader: JsonReader): RecipeCollectable {
        reader.beginObject()
        // Every local starts as null, so after the loop a null local means the key was absent or,
        // for optional fields, explicitly null.
        var id: Long? = null
        var byline: String? = null
        var name: String? = null
        var url: String? = null
        var uuid: String? = null
        var publishedAt: Long? = null
        var type: String? = null
        var planId: Int? = null
        var yield: String? = null
        var contentAttribution: com.peltador.cooking.network.modelslegacy.ContentAttribution? = null
        var cookingTime: String? = null
        var hasVideo: Boolean? = null
        var image: ImageLegacy? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Index -1 means the key is not in options. Both the name and its value are
                    // skipped, so unknown keys are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For example, {"id": null} throws here, and the error names both the Kotlin
                    // property and the JSON key.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    byline = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline",
                            "byline", reader)
                }
                2 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                3 -> {
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                4 -> {
                    uuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                            reader)
                }
                5 -> {
                    publishedAt = this.nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    planId = this.nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    yield = this.nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // Unlike image, content_attribution must be present and non-null, or parsing
                    // fails.
                    contentAttribution = contentAttributionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentAttribution", "content_attribution", reader)
                }
                10 -> {
                    cookingTime = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    hasVideo = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo",
                            "has_video", reader)
                }
                12 -> {
                    image = this.nullableImageLegacyAdapter.fromJson(reader)
                }
                13 -> {
                    avgRating = this.nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    numRatings = this.nullableIntAdapter.fromJson(reader)
                }
            }
        }
        // Closes the object before any required-field check runs, so the whole object has been
        // consumed even if a check below throws.
        reader.endObject()
        // Each required field throws missingProperty if its key never appeared. Optional fields
        // pass through as null.
        return RecipeCollectable(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                publishedAt = publishedAt,
                type = type,
                planId = planId,
                yield = yield,
                contentAttribution = contentAttribution ?: throw Util.missingProperty("contentAttribution",
                        "content_attribution", reader),
                cookingTime = cookingTime,
                hasVideo = hasVideo ?: throw Util.missingProperty("hasVideo", "has_video", reader),
                image = image,
                avgRating = avgRating,
                numRatings = numRatings
        )
    }

    /**
     * Writes the keys in the same order as the options list. A null value is refused rather than
     * written; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RecipeCollectable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value.id)
            writer.name("byline")
            stringAdapter.toJson(writer, value.byline)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("url")
            stringAdapter.toJson(writer, value.url)
            writer.name("uuid")
            stringAdapter.toJson(writer, value.uuid)
            writer.name("published_at")
            // Nullable fields are handed to their delegates even when null. The writer's
            // serializeNulls setting decides whether the name and null appear in the output.
            nullableLongAdapter.toJson(writer, value.publishedAt)
            writer.name("type")
            nullableStringAdapter.toJson(writer, value.type)
            writer.name("plan_id")
            nullableIntAdapter.toJson(writer, value.planId)
            writer.name("yield")
            nullableStringAdapter.toJson(writer, value.yield)
            writer.name("content_attribution")
            contentAttributionAdapter.toJson(writer, value.contentAttribution)
            writer.name("cooking_time")
            nullableStringAdapter.toJson(writer, value.cookingTime)
            writer.name("has_video")
            booleanAdapter.toJson(writer, value.hasVideo)
            writer.name("image")
            nullableImageLegacyAdapter.toJson(writer, value.image)
            writer.name("avg_rating")
            nullableIntAdapter.toJson(writer, value.avgRating)
            writer.name("num_ratings")
            nullableIntAdapter.toJson(writer, value.numRatings)
            writer.endObject()
        }
    }
}
