/*
 * Converts FallbackCollectionContent to and from a JSON object through Moshi. The constructor asks
 * the Moshi instance for one delegate adapter per value type, and fromJson and toJson pass each
 * field to its delegate, mapping snake_case keys such as image_crops to the Kotlin properties.
 * Reading gathers the values into nullable locals and builds the object only after the closing
 * brace. At that point id and cards are required, and the other five fields stay null when absent.
 * Writing emits all seven keys in a fixed order.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.common.models.RecipeCollectionUri
import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FallbackCollectionContentJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackCollectionContent>() {
    /**
     * Key order here sets the indexes that selectName returns and that the when in fromJson
     * matches, so 0 is id and 6 is cards. Inserting or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uri", "image_crops",
            "image_credit", "image_caption", "summary", "cards")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            kotlin.collections.emptySet(), "id")

    private val nullableRecipeCollectionUriAdapter: JsonAdapter<RecipeCollectionUri?> =
            moshi.adapter<RecipeCollectionUri?>(RecipeCollectionUri::class.java,
            kotlin.collections.emptySet(), "uri")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
            moshi.adapter<List<HomePageCrop>?>(Types.newParameterizedType(List::class.java,
            HomePageCrop::class.java), kotlin.collections.emptySet(), "imageCrops")

    /**
     * This one adapter serves imageCredit, imageCaption and summary. The imageCredit name only
     * labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            kotlin.collections.emptySet(), "imageCredit")

    private val listOfFallbackCollectionCardAdapter:
            JsonAdapter<List<FallbackCollectionCard>> =
            moshi.adapter<List<FallbackCollectionCard>>(Types.newParameterizedType(List::class.java,
            FallbackCollectionCard::class.java), kotlin.collections.emptySet(), "cards")

    /**
     * Capacity 47 is the exact label length: 21 characters of "GeneratedJsonAdapter(", 25 of the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("FallbackCollectionContent").append(')') }

    override fun fromJson(reader: JsonReader): FallbackCollectionContent {
        var id: Long? = null
        var uri: RecipeCollectionUri? = null
        var imageCrops: List<HomePageCrop>? = null
        var imageCredit: String? = null
        var imageCaption: String? = null
        var summary: String? = null
        var cards: List<FallbackCollectionCard>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> uri = nullableRecipeCollectionUriAdapter.fromJson(reader)
                2 -> imageCrops = nullableListOfHomePageCropAdapter.fromJson(reader)
                3 -> imageCredit = nullableStringAdapter.fromJson(reader)
                4 -> imageCaption = nullableStringAdapter.fromJson(reader)
                5 -> summary = nullableStringAdapter.fromJson(reader)
                6 -> {
                    cards = listOfFallbackCollectionCardAdapter.fromJson(reader)
                    if (cards == null) {
                        throw Util.unexpectedNull("cards", "cards", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first because selectName leaves an unmatched name
                    // unconsumed. skipValue then drops a value of any shape, so unknown keys never
                    // fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is consumed, id before cards. For
        // {"id": 5, "cards": []} the result has an empty card list and null for the other five
        // properties. {"cards": []} fails naming id. A repeated key keeps its last value.
        return FallbackCollectionContent(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uri = uri,
                imageCrops = imageCrops,
                imageCredit = imageCredit,
                imageCaption = imageCaption,
                summary = summary,
                cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FallbackCollectionContent?) {
        // This adapter refuses null itself; callers that must write null wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uri")
        nullableRecipeCollectionUriAdapter.toJson(writer, value.uri)
        writer.name("image_crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value.imageCrops)
        writer.name("image_credit")
        nullableStringAdapter.toJson(writer, value.imageCredit)
        writer.name("image_caption")
        nullableStringAdapter.toJson(writer, value.imageCaption)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)
        writer.name("cards")
        listOfFallbackCollectionCardAdapter.toJson(writer, value.cards)
        writer.endObject()
    }
}
