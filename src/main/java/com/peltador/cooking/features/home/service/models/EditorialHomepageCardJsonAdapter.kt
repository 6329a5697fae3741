/*
 * Converts between JSON objects and EditorialHomepageCard with Moshi, mapping each snake_case key
 * to its property. The constructor resolves one delegate adapter per value type from the given
 * Moshi, and fromJson and toJson reuse them. fromJson reads keys in any order into locals and
 * records in a bit mask which defaulted properties appeared. It then calls the normal constructor,
 * or, when some were absent, a cached reflective constructor that applies the declared defaults.
 * toJson writes every property back under its key.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("PropertyName")
class EditorialHomepageCardJsonAdapter : JsonAdapter<EditorialHomepageCard> {
    /**
     * The order of these keys defines the index that selectName returns, so it must stay aligned
     * with the when branches in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options

    /**
     * Shared by avg_rating, collectables_count and num_ratings.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    /**
     * Shared by byline, cooking_time, subheader, url and uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableEditorialHomepageRecipeAttributionAdapter: JsonAdapter<EditorialHomepageRecipeAttribution?>

    private val nullableListOfEditorialHomepageImageCropAdapter: JsonAdapter<List<EditorialHomepageImageCrop>?>

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    /**
     * Used only for id, one of the two properties with no default; a JSON null for it is rejected
     * in fromJson.
     */
    private val longAdapter: JsonAdapter<Long>

    /**
     * Used only for name, which like id has no default and may not be null.
     */
    private val stringAdapter: JsonAdapter<String>

    private val nullableListOfEditorialHomepageVideoRenditionAdapter: JsonAdapter<List<EditorialHomepageVideoRendition>?>

    private val nullableRecipeDetailResponseAdapter: JsonAdapter<RecipeDetailResponse?>

    /**
     * Holds the synthetic defaults constructor, looked up on the first parse that leaves a
     * defaulted property unset and reused after that. It is marked volatile so a reference stored
     * by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<EditorialHomepageCard>? = null

    /**
     * Resolves every delegate adapter once, so parsing does no adapter lookups. The string
     * argument names the property in Moshi's messages if a lookup fails.
     */
    constructor(moshi: Moshi) {
        val options = JsonReader.Options.of("avg_rating", "byline", "collectables_count", "content_attribution", "cooking_time", "crops", "duration", "has_video", "id", "name", "num_ratings", "renditions", "subheader", "url", "uuid", "recipe")
        val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "avgRating")

        val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "byline")

        val nullableEditorialHomepageRecipeAttributionAdapter = moshi.adapter<EditorialHomepageRecipeAttribution?>(EditorialHomepageRecipeAttribution::class.java, emptySet(), "contentAttribution")

        val nullableListOfEditorialHomepageImageCropAdapter = moshi.adapter<List<EditorialHomepageImageCrop>?>(Types.newParameterizedType(List::class.java, EditorialHomepageImageCrop::class.java), emptySet(), "crops")

        val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "duration")

        val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasVideo")

        val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

        val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

        val nullableListOfEditorialHomepageVideoRenditionAdapter = moshi.adapter<List<EditorialHomepageVideoRendition>?>(Types.newParameterizedType(List::class.java, EditorialHomepageVideoRendition::class.java), emptySet(), "renditions")

        val nullableRecipeDetailResponseAdapter = moshi.adapter<RecipeDetailResponse?>(RecipeDetailResponse::class.java, emptySet(), "recipe")

        this.options = options
        this.nullableIntAdapter = nullableIntAdapter
        this.nullableStringAdapter = nullableStringAdapter
        this.nullableEditorialHomepageRecipeAttributionAdapter = nullableEditorialHomepageRecipeAttributionAdapter
        this.nullableListOfEditorialHomepageImageCropAdapter = nullableListOfEditorialHomepageImageCropAdapter
        this.nullableLongAdapter = nullableLongAdapter
        this.nullableBooleanAdapter = nullableBooleanAdapter
        this.longAdapter = longAdapter
        this.stringAdapter = stringAdapter
        this.nullableListOfEditorialHomepageVideoRenditionAdapter = nullableListOfEditorialHomepageVideoRenditionAdapter
        this.nullableRecipeDetailResponseAdapter = nullableRecipeDetailResponseAdapter
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EditorialHomepageCard)"

    /**
     * Reads exactly one JSON object and returns a new card. A key that appears twice keeps its
     * last value. It throws if id or name is absent or null.
     */
    override fun fromJson(reader: JsonReader): EditorialHomepageCard {
        var avgRating: Int? = null
        var byline: String? = null
        var collectablesCount: Int? = null
        var contentAttribution: EditorialHomepageRecipeAttribution? = null
        var cookingTime: String? = null
        var crops: List<EditorialHomepageImageCrop>? = null
        var duration: Long? = null
        var hasVideo: Boolean? = null
        var id: Long? = null
        var name: String? = null
        var numRatings: Int? = null
        var renditions: List<EditorialHomepageVideoRendition>? = null
        var subheader: String? = null
        var url: String? = null
        var uuid: String? = null
        var recipe: RecipeDetailResponse? = null
        // Starts with all 32 bits set. Reading the property at constructor position i clears bit
        // i, but only for the 14 properties with defaults. Bits 8 and 9 (id, name) and bits 16 to
        // 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, so extra
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // avg_rating
                    avgRating = nullableIntAdapter.fromJson(reader)
                    // A JSON null also clears the bit, so an explicit null stays null instead of
                    // being replaced by the default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    // byline
                    byline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    // collectables_count
                    collectablesCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    // content_attribution
                    contentAttribution = nullableEditorialHomepageRecipeAttributionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    // cooking_time
                    cookingTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    // crops
                    crops = nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    // duration
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    // has_video
                    hasVideo = nullableBooleanAdapter.fromJson(reader)
                    // Example: with has_video absent, bit 0x80 stays set and the default makes
                    // hasVideo false; with "has_video": null, the bit is cleared and hasVideo is
                    // null.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    // id
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                9 -> {
                    // name
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                10 -> {
                    // num_ratings
                    numRatings = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    // renditions
                    renditions = nullableListOfEditorialHomepageVideoRenditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    // subheader
                    subheader = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    // url
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    // uuid
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    // recipe
                    recipe = nullableRecipeDetailResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFF0300 is the mask once all 14 default bits are cleared, leaving only bits 8, 9 and
        // 16 to 31 set, which means every defaulted key appeared in the JSON. Example: a JSON
        // object with only id and name leaves mask0 at -1, so the reflective branch runs and all
        // 14 defaults apply.
        if (mask0 == 0xFFFF0300.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EditorialHomepageCard(
                avgRating = avgRating,
                byline = byline,
                collectablesCount = collectablesCount,
                contentAttribution = contentAttribution,
                cookingTime = cookingTime,
                crops = crops,
                duration = duration,
                hasVideo = hasVideo,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                numRatings = numRatings,
                renditions = renditions,
                subheader = subheader,
                url = url,
                uuid = uuid,
                recipe = recipe,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                EditorialHomepageCard::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, EditorialHomepageRecipeAttribution::class.java, String::class.java, List::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, List::class.java, String::class.java, String::class.java, String::class.java, RecipeDetailResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The looked-up parameter types follow the data class in order, with id as primitive
            // long, then the int mask and the marker type. Any change to the data class's
            // parameters must be mirrored there. Passing mask0 makes the synthetic constructor use
            // the default for each parameter whose bit is still set, ignoring the null passed in
            // that slot. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                avgRating,
                byline,
                collectablesCount,
                contentAttribution,
                cookingTime,
                crops,
                duration,
                hasVideo,
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                numRatings,
                renditions,
                subheader,
                url,
                uuid,
                recipe,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 16 keys in a fixed order, whatever their values. id and name go through the
     * non-null adapters because the data class guarantees them.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: EditorialHomepageCard?,
    ) {
        // A null card is refused rather than written as JSON null; callers that need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value_.avgRating)
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value_.byline)
        writer.name("collectables_count")
        nullableIntAdapter.toJson(writer, value_.collectablesCount)
        writer.name("content_attribution")
        nullableEditorialHomepageRecipeAttributionAdapter.toJson(writer, value_.contentAttribution)
        writer.name("cooking_time")
        nullableStringAdapter.toJson(writer, value_.cookingTime)
        writer.name("crops")
        nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value_.crops)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("has_video")
        nullableBooleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("id")
        // id is written as a plain number, so fromJson on this output reads it back through
        // longAdapter.
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value_.numRatings)
        writer.name("renditions")
        nullableListOfEditorialHomepageVideoRenditionAdapter.toJson(writer, value_.renditions)
        writer.name("subheader")
        nullableStringAdapter.toJson(writer, value_.subheader)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("recipe")
        // recipe is written last, just before the object is closed, matching its last place in
        // options.
        nullableRecipeDetailResponseAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }
}
