/*
 * Converts a recipe card between JSON objects and PersonalizedHomepageCollectionRecipeCard using
 * Moshi, with one delegate adapter per value type built once from the Moshi instance passed in.
 * fromJson matches keys by their position in options, keeps each value in a local, and tracks in
 * mask0 whether the uri key appeared. After the object closes, it either calls the primary
 * constructor or uses a cached synthetic constructor, found by reflection, that fills in uri's
 * default. toJson writes all eleven keys in a fixed order through the same delegates.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.HomePageCrop
import com.peltador.cooking.network.models.savedresponse.CookingTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalizedHomepageCollectionRecipeCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonalizedHomepageCollectionRecipeCard>() {

    /**
     * The order of keys here fixes the indices that selectName returns in fromJson, so inserting
     * or reordering a key means renumbering every when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "byline", "url", "uri", "crops", "has_video", "user_relationship",
        "cooking_time", "avg_rating", "num_ratings"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet<Annotation>(), "id")

    /**
     * Shared by name, byline and url; the field name argument only appears in Moshi's error
     * messages, so reusing this adapter does not change how values are parsed.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "uri")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HomePageCrop::class.java
            ), emptySet<Annotation>(), "crops"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "has_video")

    private val nullablePersonalizedHomepageRecipeUserRelationshipAdapter: JsonAdapter<PersonalizedHomepageRecipeUserRelationship?> =
        moshi.adapter(
            PersonalizedHomepageRecipeUserRelationship::class.java,
            emptySet<Annotation>(), "user_relationship"
        )

    private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
        moshi.adapter(CookingTime::class.java, emptySet<Annotation>(), "cooking_time")

    /**
     * The boxed Int type lets a JSON null read as null; both avg_rating and num_ratings go through
     * this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "avg_rating")

    @Volatile
    private var constructorRef: Constructor<PersonalizedHomepageCollectionRecipeCard>? = null

    override fun fromJson(reader: JsonReader): PersonalizedHomepageCollectionRecipeCard {
        // A set bit i in mask0 means parameter i was not supplied and takes its default; all bits
        // start set, and only bit 4 (uri) is ever cleared.
        var mask0 = -1
        var id: Long? = null
        var name: String? = null
        var byline: String? = null
        var url: String? = null
        var uri: String? = null
        var crops: List<HomePageCrop>? = null
        var hasVideo: Boolean? = null
        var userRelationship: PersonalizedHomepageRecipeUserRelationship? = null
        var cookingTime: CookingTime? = null
        var avgRating: Int? = null
        var numRatings: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A present key holding JSON null fails here with unexpectedNull; an absent
                    // key fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    byline = stringAdapter.fromJson(reader)
                    if (byline == null) {
                        throw Util.unexpectedNull("byline", "byline", reader)
                    }
                }

                3 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                4 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 records that uri appeared, even if its value was null, so the
                    // explicit value wins over the default.
                    mask0 = mask0 and (1 shl 4).inv()
                }

                // Nullable fields without a tracked default get no mask bit: an absent key and a
                // JSON null both leave the local null.
                5 -> crops = nullableListOfHomePageCropAdapter.fromJson(reader)
                6 -> {
                    hasVideo = booleanAdapter.fromJson(reader)
                    if (hasVideo == null) {
                        throw Util.unexpectedNull("has_video", "has_video", reader)
                    }
                }

                7 -> userRelationship =
                    nullablePersonalizedHomepageRecipeUserRelationshipAdapter.fromJson(reader)

                8 -> cookingTime = nullableCookingTimeAdapter.fromJson(reader)
                9 -> avgRating = nullableIntAdapter.fromJson(reader)
                10 -> numRatings = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped name first and then value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -17 is -1 with bit 4 (value 16) cleared, which means uri appeared; every argument is
        // then known, and the primary constructor is called directly without reflection.
        return if (mask0 == -17) {
            PersonalizedHomepageCollectionRecipeCard(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                uri = uri,
                crops = crops,
                hasVideo = hasVideo ?: throw Util.missingProperty(
                    "has_video", "has_video",
                    reader
                ),
                userRelationship = userRelationship,
                cookingTime = cookingTime,
                avgRating = avgRating,
                numRatings = numRatings
            )
        } else {
            // Reached only when uri was absent. For example,
            // {"id":1,"name":"n","byline":"b","url":"u","has_video":false} leaves mask0 at -1 and
            // takes this path. The synthetic constructor takes the eleven values, the mask and a
            // marker.
            val localConstructor = this.constructorRef
                ?: PersonalizedHomepageCollectionRecipeCard::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType,
                    PersonalizedHomepageRecipeUserRelationship::class.java, CookingTime::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Required values are checked again so that a missing key raises missingProperty
            // before construction; because bit 4 is set, the null passed for uri is replaced by
            // its declared default.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                byline ?: throw Util.missingProperty("byline", "byline", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                uri,
                crops,
                hasVideo ?: throw Util.missingProperty("has_video", "has_video", reader),
                userRelationship,
                cookingTime,
                avgRating,
                numRatings,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedHomepageCollectionRecipeCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and every key is named even when its
        // value is null; whether a null pair actually appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("byline")
        stringAdapter.toJson(writer, value_.byline)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)

        writer.name("crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value_.crops)

        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.hasVideo)

        writer.name("user_relationship")
        nullablePersonalizedHomepageRecipeUserRelationshipAdapter.toJson(
            writer,
            value_.userRelationship
        )

        writer.name("cooking_time")
        nullableCookingTimeAdapter.toJson(writer, value_.cookingTime)

        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value_.avgRating)

        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value_.numRatings)
        writer.endObject()
    }

    /**
     * Gives a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PersonalizedHomepageCollectionRecipeCard)"
    }
}
