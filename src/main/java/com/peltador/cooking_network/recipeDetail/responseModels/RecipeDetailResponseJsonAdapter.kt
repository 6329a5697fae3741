/*
 * Converts RecipeDetailResponse to and from JSON with Moshi, mapping the snake_case keys of a
 * recipe detail payload onto Kotlin properties. One adapter instance resolves a delegate adapter
 * for each property type up front and reuses those delegates on every call. fromJson reads the
 * object once and stores each recognised key in a local. It then checks the required values and
 * builds the result, either through the constructor directly or, when a defaulted parameter was
 * absent, through a cached reflective constructor that takes a bitmask. The geo value is set on
 * the result after construction, and toJson writes every property back under the same keys in the
 * same order as the options table.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.peltador.cooking.network.modelslegacy.Tip
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledIngredientGroups
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledYields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the property initialisers run to resolve delegate
 * adapters. It is not stored, so each delegate lookup happens once per adapter instance rather
 * than once per parse.
 */
class RecipeDetailResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RecipeDetailResponse>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches in
     * fromJson depend on this order: "attribution" is 0, "yield" is 19 and "scaled_part_metrics"
     * is 27. Inserting or reordering a key shifts every later branch and must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribution", "uuid",
            "avg_rating", "byline", "cooking_time", "directions", "direction_metrics", "has_video",
            "id", "image", "name", "num_ratings", "nutritional_information", "parts",
            "part_metrics", "notes", "topnote", "url", "video", "yield", "content_attribution",
            "tag_categories", "collection_ids", "vertical_video", "geo", "scaled_yields", "scaled_parts",
            "scaled_part_metrics")
    /**
     * One delegate serves every string key: attribution, uuid, byline, name, url, yield and geo.
     * Each branch that requires a value does its own null check after reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "attribution")
    /**
     * Uses the boxed Integer type so that a JSON null can come back as null. It is shared by
     * avg_rating and num_ratings, and neither branch checks its result for null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "averageRating")
    private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java,
            emptySet(), "cookingTime")
    /**
     * Resolved from the same List<StepGroup> type as the next field; the two fields differ only in
     * Kotlin nullability. Only "directions" is rejected when null, while "direction_metrics" may
     * be null.
     */
    private val listOfStepGroupAdapter: JsonAdapter<List<StepGroup>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            StepGroup::class.java), emptySet(), "stepGroups")
    private val nullableListOfStepGroupAdapter: JsonAdapter<List<StepGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            StepGroup::class.java), emptySet(), "stepGroupsMetric")
    /**
     * Boolean::class.java and, below, Long::class.java are the primitive Java types. The has_video
     * and id branches therefore still null-check the boxed result before using it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasVideo")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")
    private val listOfNutritionalInformationAdapter: JsonAdapter<List<NutritionalInformation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    NutritionalInformation::class.java),
                    emptySet(), "nutritionalInformation")
    /**
     * Required list for "parts". The nullable twin below reads "part_metrics" from the same
     * element type but accepts null.
     */
    private val listOfIngredientGroupsAdapter: JsonAdapter<List<IngredientGroups>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            IngredientGroups::class.java), emptySet(), "ingredientGroups")
    private val nullableListOfIngredientGroupsAdapter: JsonAdapter<List<IngredientGroups>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    IngredientGroups::class.java),
                    emptySet(), "ingredientGroupsMetric")
    private val listOfTipAdapter: JsonAdapter<List<Tip>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Tip::class.java), emptySet(), "tips")
    /**
     * topnote is required: a null value or an absent key both fail the parse.
     */
    private val topnoteAdapter: JsonAdapter<Topnote> = moshi.adapter(Topnote::class.java,
            emptySet(), "topnote")
    private val nullableVideoAdapter: JsonAdapter<Video?> = moshi.adapter(Video::class.java,
            emptySet(), "video")
    private val nullableRDPContentAttributionAdapter: JsonAdapter<RDPContentAttribution?> =
            moshi.adapter(RDPContentAttribution::class.java,
                    emptySet(), "contentAttribution")
    /**
     * Nullable list for "tag_categories". Reading it also clears a mask bit, so an explicit null
     * differs from an absent key.
     */
    private val nullableListOfTagCategoryAdapter: JsonAdapter<List<TagCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TagCategory::class.java),
                    emptySet(), "tagCategories")
    /**
     * Non-null list for "collection_ids". It is the only list besides the required ones that is
     * null-checked, and it also clears a mask bit.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "collectionIds")
    private val nullableVerticalVideoAdapter: JsonAdapter<VerticalVideo?> =
            moshi.adapter(VerticalVideo::class.java,
                    emptySet(), "verticalVideo")
    private val nullableListOfScaledYieldsAdapter: JsonAdapter<List<ScaledYields>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScaledYields::class.java), emptySet(), "scaledYields")
    /**
     * One adapter instance serves both "scaled_parts" and "scaled_part_metrics", in both
     * directions.
     */
    private val nullableListOfScaledIngredientGroupsAdapter: JsonAdapter<List<ScaledIngredientGroups>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScaledIngredientGroups::class.java), emptySet(), "scaledIngredientGroups")

    @Volatile
    private var constructorRef: Constructor<RecipeDetailResponse>? = null

    /**
     * Each local starts null and is set only when its key appears. If a key repeats, the later
     * value overwrites the earlier one. Required keys fail at once with unexpectedNull when
     * present but null, and with missingProperty after the object closes when absent. Optional
     * keys that never appear stay null.
     */
    override fun fromJson(reader: JsonReader): RecipeDetailResponse {
        var attribution: String? = null
        var uuid: String? = null
        var averageRating: Int? = null
        var byline: String? = null
        var cookingTime: CookingTime? = null
        var stepGroups: List<StepGroup>? = null
        var stepGroupsMetric: List<StepGroup>? = null
        var hasVideo: Boolean? = null
        var id: Long? = null
        var image: Image? = null
        var name: String? = null
        var numberOfRatings: Int? = null
        var nutritionalInformation: List<NutritionalInformation>? = null
        var ingredientGroups: List<IngredientGroups>? = null
        var ingredientGroupsMetric: List<IngredientGroups>? = null
        var tips: List<Tip>? = null
        var topnote: Topnote? = null
        var url: String? = null
        var video: Video? = null
        var output: String? = null
        var contentAttribution: RDPContentAttribution? = null
        var tagCategories: List<TagCategory>? = null
        var collectionIds: List<String>? = null
        var verticalVideo: VerticalVideo? = null
        var geo: String? = null
        var scaledYields: List<ScaledYields>? = null
        var scaledIngredientGroups: List<ScaledIngredientGroups>? = null
        var scaledIngredientGroupsMetric: List<ScaledIngredientGroups>? = null
        // Starts with every bit set. Bit 21 (tag_categories) and bit 22 (collection_ids) are
        // cleared when those keys are read, matching the positions of tagCategories and
        // collectionIds in the constructor parameter list. In Kotlin's defaults constructor, a set
        // bit means "use this parameter's default value".
        var mask = -1
        // The object must open with a brace. Everything up to the matching endObject is consumed
        // in the loop below.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against the options table and returns its index, or -1 for a
            // key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips nested arrays and objects, so the reader lands on the
                    // next name whatever the unknown value's shape.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails immediately. The error names both the Kotlin property
                    // and the JSON key, a pattern repeated in every required branch below.
                    attribution = stringAdapter.fromJson(reader)
                    if (attribution == null) {
                        throw Util.unexpectedNull("attribution", "attribution", reader)
                    }
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                // avg_rating may be null or absent; either way averageRating is passed on as null.
                2 -> averageRating = nullableIntAdapter.fromJson(reader)
                3 -> {
                    byline = stringAdapter.fromJson(reader)
                    if (byline == null) {
                        throw Util.unexpectedNull("byline", "byline", reader)
                    }
                }
                4 -> {
                    cookingTime = cookingTimeAdapter.fromJson(reader)
                    if (cookingTime == null) {
                        throw Util.unexpectedNull("cookingTime",
                                "cooking_time", reader)
                    }
                }
                5 -> {
                    stepGroups = listOfStepGroupAdapter.fromJson(reader)
                    if (stepGroups == null) {
                        throw Util.unexpectedNull("stepGroups", "directions", reader)
                    }
                }
                // direction_metrics may be null; no check is made.
                6 -> stepGroupsMetric = nullableListOfStepGroupAdapter.fromJson(reader)
                7 -> {
                    hasVideo = booleanAdapter.fromJson(reader)
                    if (hasVideo == null) {
                        throw Util.unexpectedNull("hasVideo", "has_video", reader)
                    }
                }
                8 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // image may be null; no check is made.
                9 -> image = nullableImageAdapter.fromJson(reader)
                10 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                11 -> numberOfRatings = nullableIntAdapter.fromJson(reader)
                12 -> {
                    nutritionalInformation =
                            listOfNutritionalInformationAdapter.fromJson(reader)
                    if (nutritionalInformation == null) {
                        throw Util.unexpectedNull("nutritionalInformation",
                                "nutritional_information", reader)
                    }
                }
                13 -> {
                    ingredientGroups =
                            listOfIngredientGroupsAdapter.fromJson(reader)
                    if (ingredientGroups == null) {
                        throw Util.unexpectedNull("ingredientGroups", "parts", reader)
                    }
                }
                14 -> ingredientGroupsMetric =
                        nullableListOfIngredientGroupsAdapter.fromJson(reader)
                15 -> {
                    tips = listOfTipAdapter.fromJson(reader)
                    if (tips == null) {
                        throw Util.unexpectedNull("tips", "notes", reader)
                    }
                }
                16 -> {
                    topnote = topnoteAdapter.fromJson(reader)
                    if (topnote == null) {
                        throw Util.unexpectedNull("topnote", "topnote", reader)
                    }
                }
                17 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                18 -> video = nullableVideoAdapter.fromJson(reader)
                19 -> {
                    // The JSON key "yield" is stored as output, and the key-to-property mapping is
                    // reversed in toJson.
                    output = stringAdapter.fromJson(reader)
                    if (output == null) {
                        throw Util.unexpectedNull("output",
                                "yield", reader)
                    }
                }
                20 -> contentAttribution =
                        nullableRDPContentAttributionAdapter.fromJson(reader)
                21 -> {
                    tagCategories = nullableListOfTagCategoryAdapter.fromJson(reader)
                    // Bit 21 is cleared even when the value is JSON null. An explicit null
                    // therefore replaces the parameter's default with null, while an absent key
                    // keeps the default.
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    collectionIds = listOfStringAdapter.fromJson(reader)
                    if (collectionIds == null) {
                        throw Util.unexpectedNull("collectionIds", "collection_ids", reader)
                    }
                    // Bit 22 is cleared only after the null check passes. For example, if both
                    // keys appear, mask is 0xffffffff and 0xffdfffff and 0xffbfffff, which equals
                    // 0xff9fffff.
                    mask = mask and 0xffbfffff.toInt()
                }
                23 -> verticalVideo = nullableVerticalVideoAdapter.fromJson(reader)
                24 -> {
                    // geo is not a constructor argument. It is held here and assigned to the
                    // result after construction.
                    geo = stringAdapter.fromJson(reader)
                    if (geo == null) {
                        throw Util.unexpectedNull("geo", "geo", reader)
                    }
                }
                // The scaled lists are all optional and are passed to the constructor as read,
                // null included.
                25 -> scaledYields = nullableListOfScaledYieldsAdapter.fromJson(reader)
                26 -> scaledIngredientGroups = nullableListOfScaledIngredientGroupsAdapter.fromJson(reader)
                27 -> scaledIngredientGroupsMetric = nullableListOfScaledIngredientGroupsAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. The required checks below run only after the whole object
        // has been read.
        reader.endObject()
        // The direct path is taken only when both defaulted keys were read, meaning mask is
        // exactly 0xff9fffff. Any other mask goes through the reflective constructor so the absent
        // parameter gets its default, for example 0xffdfffff when only tag_categories appeared.
        val result: RecipeDetailResponse = if (mask == 0xff9fffff.toInt()) {
            // All parameters with defaults are set, invoke the constuctor directly
            if (attribution == null) {
                // These checks run in a fixed order, so when several required keys are absent,
                // only the first one in this order is reported.
                throw Util.missingProperty("attribution", "attribution", reader)
            }
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }
            if (byline == null) {
                throw Util.missingProperty("byline", "byline", reader)
            }
            if (cookingTime == null) {
                throw Util.missingProperty("cookingTime", "cooking_time", reader)
            }
            if (stepGroups == null) {
                throw Util.missingProperty("stepGroups", "directions", reader)
            }
            if (hasVideo == null) {
                throw Util.missingProperty("hasVideo", "has_video", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (nutritionalInformation == null) {
                throw Util.missingProperty("nutritionalInformation",
                        "nutritional_information", reader)
            }
            if (ingredientGroups == null) {
                throw Util.missingProperty("ingredientGroups", "parts", reader)
            }
            if (tips == null) {
                throw Util.missingProperty("tips", "notes", reader)
            }
            if (topnote == null) {
                throw Util.missingProperty("topnote", "topnote", reader)
            }
            if (url == null) {
                throw Util.missingProperty("url", "url", reader)
            }
            if (output == null) {
                throw Util.missingProperty("output", "yield", reader)
            }

            // After the checks, the required locals are smart-cast to non-null. The cast on
            // collectionIds holds because this branch requires bit 22 to be cleared, and that
            // happens only after the null check on collection_ids.
            RecipeDetailResponse(
                    attribution = attribution,
                    uuid = uuid,
                    averageRating = averageRating,
                    byline = byline,
                    cookingTime = cookingTime,
                    stepGroups = stepGroups,
                    stepGroupsMetric = stepGroupsMetric,
                    hasVideo = hasVideo,
                    id = id,
                    image = image,
                    name = name,
                    numberOfRatings = numberOfRatings,
                    nutritionalInformation = nutritionalInformation,
                    ingredientGroups = ingredientGroups,
                    ingredientGroupsMetric = ingredientGroupsMetric,
                    tips = tips,
                    topnote = topnote,
                    url = url,
                    video = video,
                    output = output,
                    contentAttribution = contentAttribution,
                    tagCategories = tagCategories,
                    collectionIds = collectionIds as List<String>,
                    verticalVideo = verticalVideo,
                    scaledYields = scaledYields,
                    scaledIngredientGroups = scaledIngredientGroups,
                    scaledIngredientGroupsMetric = scaledIngredientGroupsMetric
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor with the bitmask last
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The signature lists the 27 property types in constructor order, then a primitive int
            // for the mask, then the marker class. getDeclaredConstructor throws if
            // RecipeDetailResponse's parameters change without this list changing too.
            if (localConstructor == null) {
                localConstructor = RecipeDetailResponse::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        CookingTime::class.java,
                        List::class.java,
                        List::class.java,
                        Boolean::class.java,
                        Long::class.java,
                        Image::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Topnote::class.java,
                        String::class.java,
                        Video::class.java,
                        String::class.java,
                        RDPContentAttribution::class.java,
                        List::class.java,
                        List::class.java,
                        VerticalVideo::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is stored only after a successful lookup, so a failed lookup is
                // retried on the next call.
                this.constructorRef = localConstructor
            }
            // The required checks are repeated because this branch does not pass through the first
            // branch's checks. Nulls must be rejected before newInstance.
            if (attribution == null) {
                throw Util.missingProperty("attribution", "attribution", reader)
            }
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader)
            }
            if (byline == null) {
                throw Util.missingProperty("byline", "byline", reader)
            }
            if (cookingTime == null) {
                throw Util.missingProperty("cookingTime", "cooking_time", reader)
            }
            if (stepGroups == null) {
                throw Util.missingProperty("stepGroups", "directions", reader)
            }
            if (hasVideo == null) {
                throw Util.missingProperty("hasVideo", "has_video", reader)
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            }
            if (nutritionalInformation == null) {
                throw Util.missingProperty("nutritionalInformation",
                        "nutritional_information", reader)
            }
            if (ingredientGroups == null) {
                throw Util.missingProperty("ingredientGroups", "parts", reader)
            }
            if (tips == null) {
                throw Util.missingProperty("tips", "notes", reader)
            }
            if (topnote == null) {
                throw Util.missingProperty("topnote", "topnote", reader)
            }
            if (url == null) {
                throw Util.missingProperty("url", "url", reader)
            }
            if (output == null) {
                throw Util.missingProperty("output", "yield", reader)
            }

            // Arguments are positional and must follow the parameter order above. tagCategories or
            // collectionIds may be null here; a set mask bit makes the constructor ignore that
            // argument and use the default instead. The trailing null fills the marker slot.
            localConstructor.newInstance(
                    attribution,
                    uuid,
                    averageRating,
                    byline,
                    cookingTime,
                    stepGroups,
                    stepGroupsMetric,
                    hasVideo,
                    id,
                    image,
                    name,
                    numberOfRatings,
                    nutritionalInformation,
                    ingredientGroups,
                    ingredientGroupsMetric,
                    tips,
                    topnote,
                    url,
                    video,
                    output,
                    contentAttribution,
                    tagCategories,
                    collectionIds,
                    verticalVideo,
                    scaledYields,
                    scaledIngredientGroups,
                    scaledIngredientGroupsMetric,
                    mask,
                    /*DefaultConstructorMarker*/null)
        }

        // When geo was absent, the value the constructor already set is kept; a geo string read
        // from the JSON overwrites it.
        result.geo = geo ?: result.geo

        return result
    }

    /**
     * A null value is rejected rather than written. Every property is written each time, including
     * optional ones holding null. Whether a null name and value actually appear in the output
     * depends on the writer's null handling and on the delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RecipeDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names here must match the options table, or output from toJson would not read back
        // through fromJson.
        writer.name("attribution")
        stringAdapter.toJson(writer, value_.attribution)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value_.averageRating)
        writer.name("byline")
        stringAdapter.toJson(writer, value_.byline)
        writer.name("cooking_time")
        cookingTimeAdapter.toJson(writer, value_.cookingTime)
        writer.name("directions")
        listOfStepGroupAdapter.toJson(writer, value_.stepGroups)
        writer.name("direction_metrics")
        nullableListOfStepGroupAdapter.toJson(writer, value_.stepGroupsMetric)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.hasVideo)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value_.numberOfRatings)
        writer.name("nutritional_information")
        listOfNutritionalInformationAdapter.toJson(writer,
                value_.nutritionalInformation)
        writer.name("parts")
        listOfIngredientGroupsAdapter.toJson(writer, value_.ingredientGroups)
        writer.name("part_metrics")
        nullableListOfIngredientGroupsAdapter.toJson(writer,
                value_.ingredientGroupsMetric)
        writer.name("notes")
        listOfTipAdapter.toJson(writer, value_.tips)
        writer.name("topnote")
        topnoteAdapter.toJson(writer, value_.topnote)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.name("yield")
        // output goes back out under "yield", mirroring index 19 in fromJson.
        stringAdapter.toJson(writer, value_.output)
        writer.name("content_attribution")
        nullableRDPContentAttributionAdapter.toJson(writer, value_.contentAttribution)
        writer.name("tag_categories")
        // tagCategories is written even when null, so a round trip turns a defaulted value into an
        // explicit one only if the writer emits nulls.
        nullableListOfTagCategoryAdapter.toJson(writer, value_.tagCategories)
        writer.name("collection_ids")
        listOfStringAdapter.toJson(writer, value_.collectionIds)
        writer.name("vertical_video")
        nullableVerticalVideoAdapter.toJson(writer, value_.verticalVideo)
        writer.name("geo")
        // geo is written with the shared string adapter. Reading the output back restores geo
        // through the assignment made after construction.
        stringAdapter.toJson(writer, value_.geo)
        writer.name("scaled_yields")
        nullableListOfScaledYieldsAdapter.toJson(writer, value_.scaledYields)
        writer.name("scaled_parts")
        nullableListOfScaledIngredientGroupsAdapter.toJson(writer, value_.scaledIngredientGroups)
        writer.name("scaled_part_metrics")
        // The last two scaled lists share one adapter, as they do when reading.
        nullableListOfScaledIngredientGroupsAdapter.toJson(writer, value_.scaledIngredientGroupsMetric)
        writer.endObject()
    }

    /**
     * Produces "GeneratedJsonAdapter(RecipeDetailResponse)" for logs and debugging. The 42 is only
     * the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("RecipeDetailResponse")
            append(')')
        }
    }
}
