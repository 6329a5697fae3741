/*
 * Converts between JSON objects and RecipeCollectable for Moshi, reading keys in any order and
 * writing them in one fixed order. fromJson matches each key against the options table and decodes
 * its value with one of the delegate adapters, which are built once in the constructor. Each value
 * is kept in a local until the object closes. It then checks that all twelve required fields
 * arrived and calls the constructor. image, avg_rating and num_ratings may be null or absent.
 * Delegates are shared across keys of the same type, so one string adapter serves six keys.
 */
package com.peltador.cooking.network.models.savedresponse

import com.peltador.cooking.network.modelslegacy.ContentAttribution
import com.peltador.cooking.network.modelslegacy.CookingTime
import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeCollectableJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeCollectable>() {
    /**
     * Key order here fixes the index selectName returns, so id is 0 and num_ratings is 14. The
     * when branches in fromJson rely on these positions, so inserting a key shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "byline", "name", "url", "uuid", "published_at", "type", "plan_id",
        "yield", "content_attribution", "cooking_time", "has_video", "image",
        "avg_rating", "num_ratings"
    )
    /**
     * Shared by id and published_at. The trailing name only labels this lookup in Moshi's error
     * messages; it does not bind the adapter to one key.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(), "id"
    )
    /**
     * Reused for all six string keys: byline, name, url, uuid, type and yield.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "byline"
    )
    /**
     * Int::class.java asks for the primitive int adapter. Only plan_id uses it; the rating keys
     * use the boxed adapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "plan_id"
    )
    private val contentAttributionAdapter: JsonAdapter<ContentAttribution> =
        moshi.adapter<ContentAttribution>(
            ContentAttribution::class.java,
            emptySet(), "content_attribution"
        )
    private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter<CookingTime>(
        CookingTime::class.java,
        emptySet(), "cooking_time"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "has_video"
    )
    /**
     * image is nullable, so a JSON null here is stored as null instead of raising an error.
     */
    private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
        moshi.adapter<ImageLegacy?>(
            ImageLegacy::class.java,
            emptySet(), "image"
        )
    /**
     * javaObjectType requests the boxed Integer adapter so a JSON null decodes to null. It is
     * shared by avg_rating and num_ratings.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "avg_rating"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecipeCollectable)"
    }

    /**
     * If a key appears twice, the last value wins, and unknown keys are skipped. A JSON null on a
     * required key throws at once through unexpectedNull. A required key that never appears throws
     * only after the object is consumed, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): RecipeCollectable {
        // Each local stays null until its key is read, which is how an absent key is detected
        // after the loop.
        var id: Long? = null
        var byline: String? = null
        var name: String? = null
        var url: String? = null
        var uuid: String? = null
        var publishedAt: Long? = null
        var type: String? = null
        var planId: Int? = null
        var `yield`: String? = null
        var contentAttribution: ContentAttribution? = null
        var cookingTime: CookingTime? = null
        var hasVideo: Boolean? = null
        var image: ImageLegacy? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for a key not
            // listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its whole value, nested objects or arrays included, must
                    // be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // For required keys the elvis throw turns a decoded null into an error. It names
                // the Kotlin property first and the JSON key second.
                0 -> id = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> byline = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("byline", "byline", reader)
                2 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> url = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> uuid = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                5 -> publishedAt = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("published_at", "published_at", reader)
                6 -> type = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                7 -> planId = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("plan_id", "plan_id", reader)
                8 -> `yield` = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yield_", "yield", reader)
                9 -> contentAttribution = this.contentAttributionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content_attribution", "content_attribution", reader)
                10 -> cookingTime = this.cookingTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cooking_time", "cooking_time", reader)
                11 -> hasVideo = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("has_video", "has_video", reader)
                // Nullable keys take whatever the delegate returns, so an explicit null and a
                // missing key both leave null.
                12 -> image = this.nullableImageLegacyAdapter.fromJson(reader)
                13 -> avgRating = this.nullableIntAdapter.fromJson(reader)
                14 -> numRatings = this.nullableIntAdapter.fromJson(reader)
                else -> {
                    continue
                }
            }
        }
        // The whole object is consumed before any missing-key check below runs.
        reader.endObject()
        // Arguments are positional and must follow the RecipeCollectable constructor order.
        // Example: an object with every required key except url reaches this call with url null
        // and throws missingProperty for url. An object lacking image, avg_rating and num_ratings
        // builds with all three null.
        return RecipeCollectable(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            byline
                ?: throw Util.missingProperty("byline", "byline", reader),
            name
                ?: throw Util.missingProperty("name", "name", reader),
            url
                ?: throw Util.missingProperty("url", "url", reader),
            uuid
                ?: throw Util.missingProperty("uuid", "uuid", reader),
            publishedAt
                ?: throw Util.missingProperty("published_at", "published_at", reader),
            type
                ?: throw Util.missingProperty("type", "type", reader),
            planId
                ?: throw Util.missingProperty("plan_id", "plan_id", reader),
            `yield`
                ?: throw Util.missingProperty("yield_", "yield", reader),
            contentAttribution
                ?: throw Util.missingProperty("content_attribution", "content_attribution", reader),
            cookingTime
                ?: throw Util.missingProperty("cooking_time", "cooking_time", reader),
            hasVideo
                ?: throw Util.missingProperty("has_video", "has_video", reader),
            image,
            avgRating,
            numRatings
        )
    }

    /**
     * Writes all fifteen keys in options order, nullable ones included. Whether a null image or
     * rating keeps its key depends on the writer's serializeNulls setting. A null value throws, so
     * callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RecipeCollectable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Each name call must be followed by exactly one value, which the delegate adapter
            // writes.
            writer.name("id")
            this.longAdapter.toJson(writer, value.id)
            writer.name("byline")
            this.stringAdapter.toJson(writer, value.byline)
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("url")
            this.stringAdapter.toJson(writer, value.url)
            writer.name("uuid")
            this.stringAdapter.toJson(writer, value.uuid)
            writer.name("published_at")
            this.longAdapter.toJson(writer, value.published_at)
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("plan_id")
            this.intAdapter.toJson(writer, value.plan_id)
            writer.name("yield")
            this.stringAdapter.toJson(writer, value.`yield`)
            writer.name("content_attribution")
            this.contentAttributionAdapter.toJson(writer, value.content_attribution)
            writer.name("cooking_time")
            this.cookingTimeAdapter.toJson(writer, value.cooking_time)
            writer.name("has_video")
            this.booleanAdapter.toJson(writer, value.has_video)
            writer.name("image")
            this.nullableImageLegacyAdapter.toJson(writer, value.image)
            writer.name("avg_rating")
            this.nullableIntAdapter.toJson(writer, value.avg_rating)
            writer.name("num_ratings")
            this.nullableIntAdapter.toJson(writer, value.num_ratings)
            writer.endObject()
        }
    }
}
