/*
 * Converts RecipeBoxRecipe to and from JSON objects with Moshi. fromJson matches each key to an
 * index in options and reads it with a child adapter for its type. It records which parameters
 * with defaults appeared in a bit mask. That mask decides whether the data class constructor is
 * called directly or the synthetic defaults constructor is called through reflection, with the
 * lookup cached in constructorRef. toJson writes all ten properties back under the same names.
 */
package com.peltador.cooking.restmodels.models.recipebox

import com.peltador.cooking.restmodels.models.savedresponse.ContentAttribution
import com.peltador.cooking.restmodels.models.savedresponse.CookingTime
import com.peltador.cooking.restmodels.models.savedresponse.SavedResponseImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.internal.Util

class RecipeBoxRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeBoxRecipe>() {
    /**
     * Order matters: selectName returns the position in this list, and the when branches 0 to 9 in
     * fromJson rely on exactly this order; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "byline",
        "content_attribution",
        "url",
        "uuid",
        "image",
        "cooking_time",
        "avg_rating",
        "num_ratings")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves name, byline, url and uuid; the null checks for those fields
     * happen in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?> =
            moshi.adapter(ContentAttribution::class.java, emptySet(), "content_attribution")

    private val nullableSavedResponseImageAdapter: JsonAdapter<SavedResponseImage?> =
            moshi.adapter(SavedResponseImage::class.java, emptySet(), "image")

    private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
            moshi.adapter(CookingTime::class.java, emptySet(), "cooking_time")

    /**
     * javaObjectType asks for boxed Integer so a JSON null can come back as null; avg_rating and
     * num_ratings share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "avg_rating")

    /**
     * Cached synthetic constructor; volatile so a lookup made by one thread is seen by others, and
     * a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecipeBoxRecipe>? = null

    /**
     * Initial capacity 37 is the length of "GeneratedJsonAdapter(RecipeBoxRecipe)": 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RecipeBoxRecipe").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipeBoxRecipe {
        var recipeId: Long? = null
        var recipeName: String? = null
        var byline: String? = null
        var contentAttribution: ContentAttribution? = null
        var recipeUrl: String? = null
        var uuid: String? = null
        var recipeImage: SavedResponseImage? = null
        var recipeCookingTime: CookingTime? = null
        var avgRatingValue: Int? = null
        var numRatingsValue: Int? = null
        // Starts with all bits set; bit n stands for constructor parameter n, and a set bit tells
        // the defaults constructor to use that parameter's default. Only bits 8 and 9 (avg_rating,
        // num_ratings) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields: an explicit JSON null throws here, while an absent key is
                // reported only after the object ends.
                0 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                1 -> recipeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline",
                        "byline", reader)
                // Nullable fields without defaults need no mask bit: absent and null both leave
                // null.
                3 -> contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
                4 -> recipeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                5 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                        reader)
                6 -> recipeImage = nullableSavedResponseImageAdapter.fromJson(reader)
                7 -> recipeCookingTime = nullableCookingTimeAdapter.fromJson(reader)
                8 -> {
                    avgRatingValue = nullableIntAdapter.fromJson(reader)
                    // Clears bit 8 even when the value read was null, marking the parameter as
                    // supplied.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    numRatingsValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, nested objects and arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffcff is -1 with bits 8 and 9 cleared, so equality means both rating keys were
        // present. Example: only avg_rating present gives 0xfffffeff, which takes the reflective
        // branch with bit 9 still set, so num_ratings gets its declared default.
        if (mask0 == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RecipeBoxRecipe(
                    id = recipeId ?: throw Util.missingProperty("id", "id", reader),
                    name = recipeName ?: throw Util.missingProperty("name", "name", reader),
                    byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
                    content_attribution = contentAttribution,
                    url = recipeUrl ?: throw Util.missingProperty("url", "url", reader),
                    uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    image = recipeImage,
                    cooking_time = recipeCookingTime,
                    avg_rating = avgRatingValue,
                    num_ratings = numRatingsValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, using a cached reference
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecipeBoxRecipe> =
                    this.constructorRef ?:
                            RecipeBoxRecipe::class.java.getDeclaredConstructor(Long::class.java,
                                    String::class.java, String::class.java, ContentAttribution::class.java,
                                    String::class.java, String::class.java, SavedResponseImage::class.java,
                                    CookingTime::class.java, Int::class.javaObjectType,
                                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                                    DefaultConstructorMarker::class.java).also {
                                // Parameter types must match the synthetic constructor exactly:
                                // the ten properties, then the int mask and a
                                // DefaultConstructorMarker.
                                this.constructorRef = it }
            // Arguments follow the same order; mask0 is passed unchanged and the marker argument
            // is null.
            return localConstructor.newInstance(
                    recipeId ?: throw Util.missingProperty("id", "id", reader),
                    recipeName ?: throw Util.missingProperty("name", "name", reader),
                    byline ?: throw Util.missingProperty("byline", "byline", reader),
                    contentAttribution,
                    recipeUrl ?: throw Util.missingProperty("url", "url", reader),
                    uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    recipeImage,
                    recipeCookingTime,
                    avgRatingValue,
                    numRatingsValue,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON name in declaration order. A null RecipeBoxRecipe is
     * rejected, so callers who need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RecipeBoxRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("byline")
        stringAdapter.toJson(writer, value_.byline)
        writer.name("content_attribution")
        nullableContentAttributionAdapter.toJson(writer, value_.content_attribution)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("image")
        nullableSavedResponseImageAdapter.toJson(writer, value_.image)
        writer.name("cooking_time")
        nullableCookingTimeAdapter.toJson(writer, value_.cooking_time)
        writer.name("avg_rating")
        // avg_rating and num_ratings are written even when null, handing null to
        // nullableIntAdapter.
        nullableIntAdapter.toJson(writer, value_.avg_rating)
        writer.name("num_ratings")
        nullableIntAdapter.toJson(writer, value_.num_ratings)
        writer.endObject()
    }
}
