/*
 * Converts EditorialHomepageCarousel objects to and from JSON through Moshi, mapping snake_case
 * keys onto the model's properties. The constructor resolves one child adapter per property type,
 * and both fromJson and toJson reuse them. Several properties share the same String and Int
 * adapters. fromJson reads keys in any order into locals and records in a bitmask which defaulted
 * constructor parameters the JSON supplied. It then calls either the primary constructor or a
 * reflected defaults constructor cached in constructorRef, while toJson writes every property back
 * under its JSON name in the order of the options list.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Creating an instance asks the given Moshi for every child adapter up front, so a child type
 * Moshi cannot handle makes construction throw instead of a later parse.
 */
class EditorialHomepageCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditorialHomepageCarousel>() {
    /**
     * selectName returns a key's position in this list, so its order must match the numbered
     * branches in fromJson: "post_type" sits at index 7 and is handled by branch 7, and reordering
     * the list without the branches would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cards", "id",
            "uri", "image_caption", "image_credit", "image_crops", "name", "post_type",
            "replaces_rotd", "summary", "total_cards_count", "tracking_params", "uuid",
            "video_orientation", "video_recipe_ids", "byline", "url", "cooking_time", "avg_rating",
            "num_ratings", "video")

    private val listOfEditorialHomepageCardAdapter: JsonAdapter<List<EditorialHomepageCard>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EditorialHomepageCard::class.java), emptySet(), "cards")

    /**
     * Primitive adapter, matching the primitive long slot that id occupies in the reflected
     * constructor signature.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableRecipeCollectionUriAdapter: JsonAdapter<RecipeCollectionUri?> = moshi.adapter(RecipeCollectionUri::class.java, emptySet(), "uri")

    /**
     * One instance serves all eight nullable String properties: imageCaption, imageCredit, name,
     * summary, uuid, byline, url and cookingTime.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageCaption")

    private val nullableListOfEditorialHomepageImageCropAdapter: JsonAdapter<List<EditorialHomepageImageCrop>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EditorialHomepageImageCrop::class.java), emptySet(), "imageCrops")

    /**
     * Used only for postType, the one String that must be present and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "postType")

    /**
     * Boxed type so a JSON null decodes to null; it matches Boolean::class.javaObjectType in the
     * reflected constructor signature.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "replacesRotd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCardsCount")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "trackingParams")

    private val nullableEditorialHomepageVideoOrientationAdapter: JsonAdapter<EditorialHomepageVideoOrientation?> = moshi.adapter(EditorialHomepageVideoOrientation::class.java, emptySet(), "videoOrientation")

    /**
     * The element type is the boxed Integer because generic lists cannot hold primitives, while
     * the list itself is required.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "videoRecipeIds")

    /**
     * Shared by avgRating and numRatings, and boxed so a JSON null yields null rather than a
     * failure.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "avgRating")

    /**
     * Decodes the single "video" card, separate from the list adapter used for "cards".
     */
    private val nullableEditorialHomepageCardAdapter: JsonAdapter<EditorialHomepageCard?> = moshi.adapter(EditorialHomepageCard::class.java, emptySet(), "video")

    @Volatile
    private var constructorRef: Constructor<EditorialHomepageCarousel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EditorialHomepageCarousel)"

    /**
     * Fails on a missing or null required key: cards, id, post_type, total_cards_count or
     * video_recipe_ids. Every other key may be absent, and unknown keys are ignored. If a key
     * repeats, the later value replaces the earlier one and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): EditorialHomepageCarousel? {
        reader.beginObject()
        var cards: List<EditorialHomepageCard>? = null
        var id: Long? = null
        var uri: RecipeCollectionUri? = null
        var imageCaption: String? = null
        var imageCredit: String? = null
        var imageCrops: List<EditorialHomepageImageCrop>? = null
        var name: String? = null
        var postType: String? = null
        var replacesRotd: Boolean? = null
        var summary: String? = null
        var totalCardsCount: Int? = null
        var trackingParams: Map<String, String>? = null
        var uuid: String? = null
        var videoOrientation: EditorialHomepageVideoOrientation? = null
        var videoRecipeIds: List<Int>? = null
        var byline: String? = null
        var url: String? = null
        var cookingTime: String? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        var video: EditorialHomepageCard? = null

        // One bit per defaulted constructor parameter; cleared once the JSON supplies that value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cards = this.listOfEditorialHomepageCardAdapter.fromJson(reader)
                    // This catches an explicit JSON null; a key that never appears leaves cards
                    // null and is reported later by missingProperty instead.
                    if (cards == null) {
                        throw Util.unexpectedNull("cards", "cards", reader)
                    }
                }
                1 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // uri and video never clear a mask bit, so an absent key simply leaves them null
                // in the constructor call.
                2 ->
                    uri = this.nullableRecipeCollectionUriAdapter.fromJson(reader)
                3 -> {
                    imageCaption = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than the property's default.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    imageCredit = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    imageCrops = this.nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    postType = this.stringAdapter.fromJson(reader)
                    if (postType == null) {
                        throw Util.unexpectedNull("postType", "post_type", reader)
                    }
                }
                8 -> {
                    replacesRotd = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    summary = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    totalCardsCount = this.intAdapter.fromJson(reader)
                    if (totalCardsCount == null) {
                        throw Util.unexpectedNull("totalCardsCount", "total_cards_count", reader)
                    }
                }
                11 -> {
                    trackingParams = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    uuid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    videoOrientation = this.nullableEditorialHomepageVideoOrientationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    videoRecipeIds = this.listOfIntAdapter.fromJson(reader)
                    if (videoRecipeIds == null) {
                        throw Util.unexpectedNull("videoRecipeIds", "video_recipe_ids", reader)
                    }
                }
                15 -> {
                    byline = this.nullableStringAdapter.fromJson(reader)
                    // From bit 15 on, the mask is written as the complement itself: 0xffff7fff
                    // equals 0x00008000.inv(), so this clears bit 15, matching byline's parameter
                    // position.
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    cookingTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    avgRating = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    numRatings = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 ->
                    video = this.nullableEditorialHomepageCardAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor can be called directly
        return if (mask0 == 0xfff04487.toInt()) {
            // Required values are checked again here because a key that never appeared leaves its
            // local null; missingProperty reports both the Kotlin and the JSON name.
            @Suppress("UNCHECKED_CAST")
            EditorialHomepageCarousel(cards ?: throw Util.missingProperty("cards", "cards", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    uri, imageCaption, imageCredit, imageCrops, name,
                    postType ?: throw Util.missingProperty("postType", "post_type", reader),
                    replacesRotd, summary,
                    totalCardsCount ?: throw Util.missingProperty("totalCardsCount", "total_cards_count", reader),
                    trackingParams, uuid, videoOrientation,
                    videoRecipeIds
                            ?: throw Util.missingProperty("videoRecipeIds", "video_recipe_ids", reader),
                    byline, url, cookingTime, avgRating, numRatings, video)
        } else {
            // The looked-up signature is the 21 property types followed by an int mask and
            // DefaultConstructorMarker, which is the synthetic constructor Kotlin emits for
            // default arguments. It applies the default for each parameter whose mask bit is still
            // set.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<EditorialHomepageCarousel> = this.constructorRef
                ?: EditorialHomepageCarousel::class.java.getDeclaredConstructor(List::class.java,
                        Long::class.javaPrimitiveType, RecipeCollectionUri::class.java,
                        String::class.java, String::class.java, List::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Map::class.java, String::class.java,
                        EditorialHomepageVideoOrientation::class.java, List::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.javaObjectType, EditorialHomepageCard::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }
            // mask0 tells the constructor which slots to replace with defaults, so the null locals
            // passed for those slots are ignored, and the trailing null fills the marker
            // parameter. Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            @Suppress("UNCHECKED_CAST")
            localConstructor.newInstance(cards ?: throw Util.missingProperty("cards", "cards", reader),
                    id ?: throw Util.missingProperty("id", "id", reader),
                    uri, imageCaption, imageCredit, imageCrops, name,
                    postType ?: throw Util.missingProperty("postType", "post_type", reader),
                    replacesRotd, summary,
                    totalCardsCount ?: throw Util.missingProperty("totalCardsCount", "total_cards_count", reader),
                    trackingParams, uuid, videoOrientation,
                    videoRecipeIds
                            ?: throw Util.missingProperty("videoRecipeIds", "video_recipe_ids", reader),
                    byline, url, cookingTime, avgRating, numRatings, video, mask0, null)
        }
    }

    /**
     * Writes all 21 keys in options order. With the writer's null serialization off, Moshi leaves
     * out null-valued properties, so reading that output back gives each such defaulted property
     * its constructor default rather than null.
     */
    override fun toJson(writer: JsonWriter, value: EditorialHomepageCarousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("cards")
            this.listOfEditorialHomepageCardAdapter.toJson(writer, value.cards)
            writer.name("id")
            this.longAdapter.toJson(writer, value.id)
            writer.name("uri")
            this.nullableRecipeCollectionUriAdapter.toJson(writer, value.uri)
            writer.name("image_caption")
            this.nullableStringAdapter.toJson(writer, value.imageCaption)
            writer.name("image_credit")
            this.nullableStringAdapter.toJson(writer, value.imageCredit)
            writer.name("image_crops")
            this.nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value.imageCrops)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value.name)
            writer.name("post_type")
            this.stringAdapter.toJson(writer, value.postType)
            writer.name("replaces_rotd")
            this.nullableBooleanAdapter.toJson(writer, value.replacesRotd)
            writer.name("summary")
            this.nullableStringAdapter.toJson(writer, value.summary)
            writer.name("total_cards_count")
            this.intAdapter.toJson(writer, value.totalCardsCount)
            writer.name("tracking_params")
            this.nullableMapOfStringStringAdapter.toJson(writer, value.trackingParams)
            writer.name("uuid")
            this.nullableStringAdapter.toJson(writer, value.uuid)
            writer.name("video_orientation")
            this.nullableEditorialHomepageVideoOrientationAdapter.toJson(writer, value.videoOrientation)
            writer.name("video_recipe_ids")
            this.listOfIntAdapter.toJson(writer, value.videoRecipeIds)
            writer.name("byline")
            this.nullableStringAdapter.toJson(writer, value.byline)
            writer.name("url")
            this.nullableStringAdapter.toJson(writer, value.url)
            writer.name("cooking_time")
            this.nullableStringAdapter.toJson(writer, value.cookingTime)
            writer.name("avg_rating")
            this.nullableIntAdapter.toJson(writer, value.avgRating)
            writer.name("num_ratings")
            this.nullableIntAdapter.toJson(writer, value.numRatings)
            writer.name("video")
            this.nullableEditorialHomepageCardAdapter.toJson(writer, value.video)
            writer.endObject()
        }
    }
}
