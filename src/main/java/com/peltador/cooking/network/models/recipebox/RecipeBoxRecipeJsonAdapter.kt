/*
 * Converts RecipeBoxRecipe to and from a JSON object with Moshi. fromJson reads keys in any order
 * into locals, and a bitmask records which of the three defaulted properties (avg_rating,
 * num_ratings, has_video) appeared. If all three did, the primary constructor is called. Otherwise
 * the synthetic defaults constructor, found once by reflection and cached in constructorRef,
 * applies the class defaults for the missing ones. toJson walks all eleven properties in
 * declaration order.
 */
package com.peltador.cooking.network.models.recipebox

import com.peltador.cooking.network.models.savedresponse.ContentAttribution
import com.peltador.cooking.network.models.savedresponse.CookingTime
import com.peltador.cooking.network.models.savedresponse.SavedResponseImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeBoxRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeBoxRecipe>() {
    /**
     * Shared across calls; if threads race, the only effect is a repeated reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecipeBoxRecipe>? = null

    /**
     * Position in this list is the index selectName returns, and it must match the when branches
     * and mask bits in fromJson. For example, avg_rating is index 8, hence bit 0x100.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "byline", "content_attribution",
            "url", "uuid", "image", "cooking_time", "avg_rating", "num_ratings", "has_video")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used for all four String properties: name, byline, url and uuid.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?> =
            moshi.adapter(ContentAttribution::class.java, emptySet(), "content_attribution")

    private val nullableSavedResponseImageAdapter: JsonAdapter<SavedResponseImage?> =
            moshi.adapter(SavedResponseImage::class.java, emptySet(), "image")

    private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
            moshi.adapter(CookingTime::class.java, emptySet(), "cooking_time")

    /**
     * Shared by avg_rating and num_ratings; a JSON null yields a null Int rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "avg_rating")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "has_video")

    override fun fromJson(reader: JsonReader): RecipeBoxRecipe {
        var id: Long? = null
        var name: String? = null
        var byline: String? = null
        var contentAttribution: ContentAttribution? = null
        var url: String? = null
        var uuid: String? = null
        var image: SavedResponseImage? = null
        var cookingTime: CookingTime? = null
        var avgRating: Int? = null
        var numRatings: Int? = null
        // Placeholder only: if has_video is absent, its bit stays set and the defaults constructor
        // replaces this false with the class default.
        var hasVideo = false
        // each cleared bit marks an optional property that was read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required non-null keys throw unexpectedNull on an explicit JSON null, before
                    // the rest of the object is read.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline",
                        "byline", reader)
                }
                3 -> {
                    // Nullable properties without a default need no mask bit, because an absent
                    // key and a JSON null both leave null.
                    contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                }
                5 -> {
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                }
                6 -> {
                    image = nullableSavedResponseImageAdapter.fromJson(reader)
                }
                7 -> {
                    cookingTime = nullableCookingTimeAdapter.fromJson(reader)
                }
                8 -> {
                    avgRating = nullableIntAdapter.fromJson(reader)
                    // Bit numbers follow constructor parameter positions, so avg_rating, the ninth
                    // parameter (index 8), clears 0x100.
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    numRatings = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // A JSON null for has_video throws instead of falling back to the default.
                    hasVideo = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("has_video", "has_video", reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, both name and value, and clear no bit.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // all of avg_rating, num_ratings and has_video were present
        if (mask == -1793) {
            return RecipeBoxRecipe(id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    byline ?: throw Util.missingProperty("byline", "byline", reader),
                    contentAttribution,
                    url ?: throw Util.missingProperty("url", "url", reader),
                    uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    image,
                    cookingTime,
                    avgRating,
                    numRatings,
                    hasVideo)
        }
        // some defaulted property was absent: go through the synthetic defaults constructor
        val localConstructor: Constructor<RecipeBoxRecipe> = constructorRef
                ?: RecipeBoxRecipe::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, ContentAttribution::class.java, String::class.java,
                        String::class.java, SavedResponseImage::class.java, CookingTime::class.java,
                        Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Required properties are still checked on this path. The mask tells the constructor which
        // arguments to replace. For example, if only avg_rating is missing, mask = ~0x600 = -1537,
        // so bit 8 is set and avg_rating's default is used while the read numRatings and hasVideo
        // are kept. The final null fills the marker parameter.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                byline ?: throw Util.missingProperty("byline", "byline", reader),
                contentAttribution,
                url ?: throw Util.missingProperty("url", "url", reader),
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                image,
                cookingTime,
                avgRating,
                numRatings,
                hasVideo,
                mask,
                null)
    }

    /**
     * Throws on a null value instead of writing a JSON null; the message points to nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value: RecipeBoxRecipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("byline")
        stringAdapter.toJson(writer, value.byline)
        writer.name("content_attribution")
        nullableContentAttributionAdapter.toJson(writer, value.content_attribution)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("image")
        nullableSavedResponseImageAdapter.toJson(writer, value.image)
        writer.name("cooking_time")
        nullableCookingTimeAdapter.toJson(writer, value.cooking_time)
        writer.name("avg_rating")
        nullableIntAdapter.toJson(writer, value.avg_rating)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value.num_ratings)
        writer.name("has_video")
        booleanAdapter.toJson(writer, value.has_video)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecipeBoxRecipe)"
}
