/*
 * Converts PersonalizedHomepageCollection to and from JSON with Moshi. fromJson walks the object
 * once: the Options table routes each known key to a per-field delegate adapter built from the
 * shared Moshi instance, and the values are collected in local nullables. After the object closes,
 * it checks the required fields and picks a constructor depending on whether "uri" was seen.
 * toJson writes all eleven keys in table order. The only mutable state kept across calls is a
 * lazily cached reflective constructor.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizedHomepageCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedHomepageCollection>() {
    @Volatile
    private var constructorRef: Constructor<PersonalizedHomepageCollection>? = null

    /**
     * selectName returns the position of a matched key in this list, so the order here must stay
     * in step with the when branches in fromJson; inserting a name shifts every later index.
     */
    private val options: Options = Options.of(
        "id",
        "name",
        "summary",
        "url",
        "uri",
        "image_crops",
        "user_relationship",
        "has_video",
        "post_type",
        "cards",
        "tracking_params"
    )
    /**
     * The third argument only names the field in Moshi's error messages. The stringAdapter below
     * is shared by name, summary, url and post_type even though it is labelled "name".
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Typed as nullable so an explicit JSON null for uri is stored, with no unexpectedNull check
     * after the read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uri")
    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HomePageCrop::class.java),
        emptySet(),
        "image_crops"
    )
    private val nullablePersonalizedHomepageRecipeUserRelationshipAdapter: JsonAdapter<PersonalizedHomepageRecipeUserRelationship?> =
        moshi.adapter(PersonalizedHomepageRecipeUserRelationship::class.java, emptySet(), "user_relationship")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_video")
    private val listOfPersonalizedHomepageCollectionRecipeCardAdapter: JsonAdapter<List<PersonalizedHomepageCollectionRecipeCard>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PersonalizedHomepageCollectionRecipeCard::class.java
        ),
        emptySet(),
        "cards"
    )
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "tracking_params"
    )

    /**
     * Required fields are enforced only after endObject, so an absent one fails with
     * missingProperty. An explicit null in a required field fails earlier, with unexpectedNull at
     * the point where it is read.
     */
    override fun fromJson(reader: JsonReader): PersonalizedHomepageCollection {
        reader.beginObject()
        // Bit 4 stays set while "uri" is absent, so the constructor default applies
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var summary: String? = null
        var url: String? = null
        var uri: String? = null
        var imageCrops: List<HomePageCrop>? = null
        var userRelationship: PersonalizedHomepageRecipeUserRelationship? = null
        var hasVideo: Boolean? = null
        var postType: String? = null
        var cards: List<PersonalizedHomepageCollectionRecipeCard>? = null
        var trackingParams: Map<String, String>? = null
        // Duplicate keys are not rejected: each occurrence reassigns the local, so the last value
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                4 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 even when the value is an explicit null, since the key was
                    // supplied. Starting from -1 (all 32 bits set), -1 and not 16 gives -17, the
                    // value tested after the loop.
                    mask0 = mask0 and (1 shl 4).inv()
                }
                // image_crops and user_relationship have no defaults but are nullable, so an
                // explicit null and an absent key both leave them null with no error.
                5 -> imageCrops = nullableListOfHomePageCropAdapter.fromJson(reader)
                6 -> userRelationship = nullablePersonalizedHomepageRecipeUserRelationshipAdapter.fromJson(reader)
                7 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_video", "has_video", reader)
                8 -> postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post_type", "post_type", reader)
                9 -> cards = listOfPersonalizedHomepageCollectionRecipeCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cards", "cards", reader)

                10 -> trackingParams = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tracking_params", "tracking_params", reader)
            }
        }
        reader.endObject()
        // Only "uri" has a default, so bit 4 is the only bit that can change. mask0 is therefore
        // either -17 (uri seen, call the primary constructor) or -1 (uri absent, fall through).
        if (mask0 == (1 shl 4).inv()) {
            return PersonalizedHomepageCollection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                summary = summary ?: throw Util.missingProperty(
                    "summary",
                    "summary",
                    reader
                ),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                uri = uri,
                image_crops = imageCrops,
                user_relationship = userRelationship,
                has_video = hasVideo ?: throw Util.missingProperty("has_video", "has_video", reader),
                post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader),
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
                tracking_params = trackingParams ?: throw Util.missingProperty("tracking_params", "tracking_params", reader)
            )
        }
        // "uri" was absent: use the synthetic constructor that applies its default
        val localConstructor: Constructor<PersonalizedHomepageCollection> = this.constructorRef
            ?: PersonalizedHomepageCollection::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                PersonalizedHomepageRecipeUserRelationship::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the eleven values, then the mask and a null marker.
        // Because bit 4 is set, it substitutes the declared default for the uri slot instead of
        // the null passed there. Required fields are checked again here because this path skips
        // the block above.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            summary ?: throw Util.missingProperty("summary", "summary", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            uri,
            imageCrops,
            userRelationship,
            hasVideo ?: throw Util.missingProperty("has_video", "has_video", reader),
            postType ?: throw Util.missingProperty("post_type", "post_type", reader),
            cards ?: throw Util.missingProperty("cards", "cards", reader),
            trackingParams ?: throw Util.missingProperty("tracking_params", "tracking_params", reader),
            mask0,
            null
        )
    }

    /**
     * Writes every property, nulls included, under the same keys that fromJson reads, so the
     * output can be parsed back by this adapter. A null object is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PersonalizedHomepageCollection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.name("image_crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value.image_crops)
        writer.name("user_relationship")
        nullablePersonalizedHomepageRecipeUserRelationshipAdapter.toJson(writer, value.user_relationship)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.has_video)
        writer.name("post_type")
        stringAdapter.toJson(writer, value.post_type)
        writer.name("cards")
        listOfPersonalizedHomepageCollectionRecipeCardAdapter.toJson(writer, value.cards)
        writer.name("tracking_params")
        mapOfStringStringAdapter.toJson(writer, value.tracking_params)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonalizedHomepageCollection)"
}
