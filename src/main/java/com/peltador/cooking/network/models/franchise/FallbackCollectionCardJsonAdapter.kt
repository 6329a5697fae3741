/*
 * Converts FallbackCollectionCard objects to and from JSON objects with Moshi. Each property goes
 * to a delegate adapter built once in the constructor. fromJson walks the object's keys, matches
 * each one by position in the options table, stores the value in a local and clears that
 * property's bit in a mask. When the object closes, it calls the primary constructor if every
 * defaulted property was read; otherwise it uses a cached reflective constructor that fills the
 * missing ones with their defaults. toJson writes the same fifteen keys in a fixed order, and the
 * options order, the when indices and the mask bits must stay aligned.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.savedresponse.ImageCrops
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.network.modelslegacy.Rendition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class FallbackCollectionCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FallbackCollectionCard>() {
    /**
     * Lazily cached synthetic constructor that takes the extra mask and marker arguments; volatile
     * so a value set by one thread is seen by others, and concurrent first calls just repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FallbackCollectionCard>? = null

    /**
     * A key's index here is what selectName returns and what the when branches in fromJson match
     * on; index n also owns mask bit 1 shl n, so reordering keys means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avg_rating", "byline", "content_attribution", "cooking_time", "crops",
        "duration", "has_video", "id", "name", "num_ratings", "renditions",
        "subheader", "url", "uuid", "recipe"
    )

    /**
     * One delegate serves both avg_rating and num_ratings; the last argument only names the
     * property in error messages if the adapter lookup fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "avgRating"
        )

    /**
     * Shared by the five nullable text keys: byline, cooking_time, subheader, url and uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "byline")

    private val nullableFallbackCollectionContentAttributionAdapter:
            JsonAdapter<FallbackCollectionContentAttribution?> =
        moshi.adapter(
            FallbackCollectionContentAttribution::class.java,
            emptySet(), "contentAttribution"
        )

    private val nullableListOfImageCropsAdapter:
            JsonAdapter<List<ImageCrops>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageCrops::class.java),
            emptySet(), "crops"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(),
            "duration"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "hasVideo"
        )

    /**
     * Non-null delegates for id and name; in fromJson a JSON null for either is rejected rather
     * than stored.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Rendition::class.java),
            emptySet(), "renditions"
        )

    private val nullableRecipeDetailResponseAdapter: JsonAdapter<RecipeDetailResponse?> =
        moshi.adapter(
            RecipeDetailResponse::class.java,
            emptySet(), "recipe"
        )


    /**
     * Reads one JSON object; locals start null so keys may come in any order, and a repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): FallbackCollectionCard? {
        var avgRating: Int? = null
        var byline: String? = null
        var contentAttribution: FallbackCollectionContentAttribution? = null
        var cookingTime: String? = null
        var crops: List<ImageCrops>? = null
        var duration: Long? = null
        var hasVideo: Boolean? = null
        var id: Long? = null
        var name: String? = null
        var numRatings: Int? = null
        var renditions: List<Rendition>? = null
        var subheader: String? = null
        var url: String? = null
        var uuid: String? = null
        var recipe: RecipeDetailResponse? = null
        // All 32 bits set; reading a defaulted key clears its bit, so a bit still set afterwards
        // marks an argument the constructor should default. Even an explicit JSON null clears the
        // bit, so null is passed instead of the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avgRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    byline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    contentAttribution =
                        nullableFallbackCollectionContentAttributionAdapter.fromJson(
                            reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    cookingTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    crops = nullableListOfImageCropsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    hasVideo = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    // id and name clear no bit because they have no default: a missing key is
                    // caught after the loop with missingProperty, while a JSON null throws
                    // unexpectedNull here.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                8 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                9 -> {
                    // Bit 9 (0x200): indices 7 and 8 use no bits, but the bit number still follows
                    // the key index.
                    numRatings = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    renditions = nullableListOfRenditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subheader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    recipe = nullableRecipeDetailResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF8180 has bits 0-6 and 9-14 cleared and bits 7, 8 and 15 upward set, so it matches
        // only when all thirteen defaulted keys were read; e.g. a payload with just id and name
        // leaves mask0 at -1 and takes the reflective branch, with every defaulted argument
        // replaced.
        if (mask0 == 0xFFFF8180.toInt()) {
            // All parameters with defaults are present.
            val id_ = id ?: throw Util.missingProperty(
                "id",
                "id", reader
            )
            return FallbackCollectionCard(
                avgRating = avgRating,
                byline = byline,
                contentAttribution = contentAttribution,
                cookingTime = cookingTime,
                crops = crops,
                duration = duration,
                hasVideo = hasVideo,
                id = id_,
                name = name ?: throw Util.missingProperty(
                    "name", "name", reader
                ),
                numRatings = numRatings,
                renditions = renditions,
                subheader = subheader,
                url = url,
                uuid = uuid,
                recipe = recipe
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor =
                this.constructorRef
                    ?: FallbackCollectionCard::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        FallbackCollectionContentAttribution::class.java,
                        String::class.java,
                        List::class.java,
                        Long::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Long::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        RecipeDetailResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also {
                            // Caching the lookup lets later parses skip reflection; the parameter
                            // types above must match the declared constructor in order, with
                            // Long::class.java being the primitive long type of id, followed by
                            // the int mask and the marker type.
                            this.constructorRef = it
                        }
            // Arguments follow the same order; mask0 says which of them to drop in favour of
            // defaults, and the trailing null fills the marker slot. A missing id or name still
            // throws here, before construction.
            return localConstructor.newInstance(
                avgRating, byline, contentAttribution,
                cookingTime, crops, duration, hasVideo,
                id ?: throw Util.missingProperty("id", "id", reader), name
                    ?: throw Util.missingProperty("name", "name", reader),
                numRatings, renditions, subheader, url,
                uuid, recipe, mask0, null
            )
        }
    }

    /**
     * Writes all fifteen keys in fixed order regardless of which were present when read; whether
     * null values are actually emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FallbackCollectionCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value_.avgRating)
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value_.byline)
        writer.name("content_attribution")
        nullableFallbackCollectionContentAttributionAdapter.toJson(
            writer,
            value_.contentAttribution
        )
        writer.name("cooking_time")
        nullableStringAdapter.toJson(writer, value_.cookingTime)
        writer.name("crops")
        nullableListOfImageCropsAdapter.toJson(writer, value_.crops)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("has_video")
        nullableBooleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("id")
        // id is a primitive long, so this key always gets a number.
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value_.numRatings)
        writer.name("renditions")
        nullableListOfRenditionAdapter.toJson(writer, value_.renditions)
        writer.name("subheader")
        nullableStringAdapter.toJson(writer, value_.subheader)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("recipe")
        nullableRecipeDetailResponseAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FallbackCollectionCard)"
}
