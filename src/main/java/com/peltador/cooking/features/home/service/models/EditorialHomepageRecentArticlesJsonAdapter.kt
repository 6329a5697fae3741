/*
 * Reads and writes the JSON object for EditorialHomepageRecentArticles with Moshi, delegating each
 * field to an adapter fetched from the supplied Moshi when this adapter is built. cards and
 * post_type are required; each of the other eight keys clears one bit of a mask as it is read.
 * After the object closes, fromJson calls the primary constructor if all eight optional keys
 * appeared. Otherwise it uses Kotlin's defaults constructor, looked up by reflection once and
 * cached in constructorRef. Each card object is parsed by the list adapter, which Moshi builds
 * around the EditorialHomepageRecentArticle adapter.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditorialHomepageRecentArticlesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageRecentArticles>() {
    /**
     * Position in this list is what selectName returns and what the when below switches on: cards
     * is 0 and video_orientation is 9.
     */
    private val options: Options = Options.of("cards", "post_type", "name",
        "summary", "image_caption", "image_credit", "image_crops", "tracking_params", "uuid",
        "video_orientation")

    private val listOfEditorialHomepageRecentArticleAdapter:
            JsonAdapter<List<EditorialHomepageRecentArticle>> =
        moshi.adapter<List<EditorialHomepageRecentArticle>>(Types.newParameterizedType(List::class.java,
            EditorialHomepageRecentArticle::class.java), emptySet(), "cards")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "postType")

    /**
     * One nullable String adapter serves all five optional string keys: name, summary,
     * image_caption, image_credit and uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val nullableListOfEditorialHomepageImageCropAdapter:
            JsonAdapter<List<EditorialHomepageImageCrop>?> =
        moshi.adapter<List<EditorialHomepageImageCrop>?>(Types.newParameterizedType(List::class.java,
            EditorialHomepageImageCrop::class.java), emptySet(), "imageCrops")

    /**
     * Map<String, String> is requested as a parameterized type so Moshi resolves a map adapter
     * with String keys and String values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "trackingParams")

    private val nullableEditorialHomepageVideoOrientationAdapter:
            JsonAdapter<EditorialHomepageVideoOrientation?> =
        moshi.adapter<EditorialHomepageVideoOrientation?>(EditorialHomepageVideoOrientation::class.java,
            emptySet(), "videoOrientation")

    @Volatile
    private var constructorRef: Constructor<EditorialHomepageRecentArticles>? = null

    /**
     * Capacity 53 is the label's exact length: 21 prefix characters, 31 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("EditorialHomepageRecentArticles").append(')') }

    override fun fromJson(reader: JsonReader): EditorialHomepageRecentArticles {
        var cards: List<EditorialHomepageRecentArticle>? = null
        var postType: String? = null
        var name: String? = null
        var summary: String? = null
        var imageCaption: String? = null
        var imageCredit: String? = null
        var imageCrops: List<EditorialHomepageImageCrop>? = null
        var trackingParams: Map<String, String>? = null
        var uuid: String? = null
        var videoOrientation: EditorialHomepageVideoOrientation? = null
        // Starts with all bits set; bits 0 and 1 belong to cards and postType and are never
        // cleared, as neither has a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list give -1; the name and its whole value, nested
                    // objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for cards or post_type fails immediately, while an absent key
                    // fails only at construction with missingProperty. A repeated key keeps the
                    // last value.
                    cards = listOfEditorialHomepageRecentArticleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("cards", "cards", reader)
                }
                1 -> {
                    postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType",
                        "post_type", reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // name clears bit 2, and the following branches clear bits 3 through 9 in key
                    // order; each constant is the complement of one bit, e.g. 0xFFFFFFFB is the
                    // inverse of 0x4.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    imageCaption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    imageCredit = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    imageCrops = nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    trackingParams = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    videoOrientation = nullableEditorialHomepageVideoOrientationAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC03 has exactly bits 2 to 9 cleared, so it matches only when all eight optional
        // keys were read. A body with just cards, post_type and uuid leaves 0xFFFFFEFF and goes
        // reflective, where each set bit selects that parameter's default.
        if (mask == 0xFFFFFC03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EditorialHomepageRecentArticles(
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
                postType = postType ?: throw Util.missingProperty("postType", "post_type", reader),
                name = name,
                summary = summary,
                imageCaption = imageCaption,
                imageCredit = imageCredit,
                imageCrops = imageCrops,
                trackingParams = trackingParams,
                uuid = uuid,
                videoOrientation = videoOrientation
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EditorialHomepageRecentArticles> =
                this.constructorRef ?: EditorialHomepageRecentArticles::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, Map::class.java, String::class.java,
                    EditorialHomepageVideoOrientation::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Required values are checked again because their keys may be absent; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                cards ?: throw Util.missingProperty("cards", "cards", reader),
                postType ?: throw Util.missingProperty("postType", "post_type", reader),
                name,
                summary,
                imageCaption,
                imageCredit,
                imageCrops,
                trackingParams,
                uuid,
                videoOrientation,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EditorialHomepageRecentArticles?) {
        // Only non-null values are accepted; nullable use must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All ten keys are written in fixed order, nulls included; whether null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.name("cards")
        listOfEditorialHomepageRecentArticleAdapter.toJson(writer, value.cards)
        writer.name("post_type")
        stringAdapter.toJson(writer, value.postType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("image_caption")
        nullableStringAdapter.toJson(writer, value.imageCaption)
        writer.name("image_credit")
        nullableStringAdapter.toJson(writer, value.imageCredit)
        writer.name("image_crops")
        nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value.imageCrops)
        writer.name("tracking_params")
        nullableMapOfStringStringAdapter.toJson(writer, value.trackingParams)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("video_orientation")
        nullableEditorialHomepageVideoOrientationAdapter.toJson(writer, value.videoOrientation)
        writer.endObject()
    }
}
