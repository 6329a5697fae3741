/*
 * Converts CollectionPost objects to and from JSON objects with the keys post_type, id, name,
 * image_crops, summary and cards. Reading walks the object once: each key is matched against a
 * prebuilt options table and its value goes to a per-type delegate adapter taken from the Moshi
 * instance. Values wait in local variables until the object ends, and only then is the
 * CollectionPost built. Writing emits all six keys in a fixed order through the same delegates.
 * post_type and cards must be present and non-null, while the other four may be absent or null.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class CollectionPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionPost>() {
    /**
     * The position of each key here is the index selectName returns, so post_type is 0 and cards
     * is 5; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_type", "id",
        "name", "image_crops", "summary", "cards")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "post_type")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Shared by name and summary, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HomePageCrop::class.java),
            emptySet(), "imageCrops"
        )

    /**
     * This delegate's type allows no null list, and fromJson rejects a null cards value
     * explicitly.
     */
    private val listOfRecipeCollectableAdapter: JsonAdapter<List<RecipeCollectable>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecipeCollectable::class.java),
            emptySet(), "cards")

    override fun fromJson(reader: JsonReader): CollectionPost? {
        var postType: String? = null
        var id: Long? = null
        var name: String? = null
        var imageCrops: List<HomePageCrop>? = null
        var summary: String? = null
        var cards: List<RecipeCollectable>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1. For example, in {"post_type":"x","extra":1,"cards":[]}
            // the "extra" pair is skipped. If a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    postType = stringAdapter.fromJson(reader)
                    if (postType == null) {
                        throw Util.unexpectedNull("post_type", "post_type", reader)
                    }
                }
                1 -> id = nullableLongAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> imageCrops = nullableListOfHomePageCropAdapter.fromJson(reader)
                4 -> summary = nullableStringAdapter.fromJson(reader)
                5 -> {
                    cards = listOfRecipeCollectableAdapter.fromJson(reader)
                    if (cards == null) {
                        throw Util.unexpectedNull("cards", "cards", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty, after endObject,
        // whereas an explicit null fails earlier inside the loop. Optional keys that were absent
        // stay null.
        return CollectionPost(
            post_type = postType ?: throw Util.missingProperty("post_type",
                "post_type", reader),
            id = id,
            name = name,
            imageCrops = imageCrops,
            summary = summary,
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionPost?) {
        // Null input throws instead of writing JSON null; callers needing nulls wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each key is written even when its value is null, and the writer's serializeNulls setting
        // decides whether such pairs appear in the output.
        writer.name("post_type")
        stringAdapter.toJson(writer, value.post_type)

        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("image_crops")
        nullableListOfHomePageCropAdapter.toJson(writer, value.imageCrops)

        writer.name("summary")
        nullableStringAdapter.toJson(writer, value.summary)

        writer.name("cards")
        listOfRecipeCollectableAdapter.toJson(writer, value.cards)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionPost)"
}
