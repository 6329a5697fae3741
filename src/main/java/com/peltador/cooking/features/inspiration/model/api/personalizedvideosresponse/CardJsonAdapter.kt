/*
 * Converts Card to and from JSON with Moshi's streaming reader and writer. The constructor
 * resolves one delegate adapter per property type from the given Moshi instance. fromJson matches
 * each key against options, hands the value to the matching delegate and builds the Card once the
 * object ends, while toJson writes the keys in that same order. The reader must be positioned at a
 * JSON object, and toJson rejects a null Card.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Card?>() {
    private val options:
            com.squareup.moshi.JsonReader.Options =
        JsonReader.Options.of("avg_rating", "crops", "duration", "id", "name", "recipe", "renditions", "videoUri", "subheader", "tracking_params", "uuid")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "avgRating")
    private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Crop::class.java),
        emptySet(),
        "crops"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * Also used for videoUri, subheader and uuid, even though it is created with the name
     * property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableRecipeAdapter: JsonAdapter<Recipe?> = moshi.adapter(Recipe::class.java, emptySet(), "recipe")
    private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Rendition::class.java),
        emptySet(),
        "renditions"
    )
    private val nullableTrackingParamsAdapter: JsonAdapter<TrackingParams?> = moshi.adapter(
        TrackingParams::class.java, emptySet(),
        "trackingParams"
    )

    /**
     * Capacity 26 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 4
     * for Card and 1 for the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(26) { append("GeneratedJsonAdapter(").append("Card").append(')') }

    public override fun fromJson(reader: JsonReader): Card? {
        // Every field starts null, so a key absent from the JSON yields null in the Card; a key
        // that appears twice keeps its last value.
        var avgRating: Float? = null
        var crops: List<Crop>? = null
        var duration: Int? = null
        var id: Long? = null
        var name: String? = null
        var recipe: Recipe? = null
        var renditions: List<Rendition>? = null
        var videoUri: String? = null
        var subheader: String? = null
        var trackingParams: TrackingParams? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avgRating = nullableFloatAdapter.fromJson(reader)
                1 -> crops = nullableListOfCropAdapter.fromJson(reader)
                2 -> duration = nullableIntAdapter.fromJson(reader)
                3 -> id = nullableLongAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> recipe = nullableRecipeAdapter.fromJson(reader)
                6 -> renditions = nullableListOfRenditionAdapter.fromJson(reader)
                7 -> videoUri = nullableStringAdapter.fromJson(reader)
                8 -> subheader = nullableStringAdapter.fromJson(reader)
                9 -> trackingParams = nullableTrackingParamsAdapter.fromJson(reader)
                10 -> uuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value leaves the reader at the next key, so keys
                    // added to the response are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty JSON object still yields a Card, with every property null.
        return Card(
            avgRating = avgRating,
            crops = crops,
            duration = duration,
            id = id,
            name = name,
            recipe = recipe,
            renditions = renditions,
            videoUri = videoUri,
            subheader = subheader,
            trackingParams = trackingParams,
            uuid = uuid
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            // Throws instead of writing JSON null; callers that may pass null must use the
            // nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed by its value from the matching delegate, in the same order as
        // options.
        writer.name("avg_rating")
        nullableFloatAdapter.toJson(writer, value_.avgRating)
        writer.name("crops")
        nullableListOfCropAdapter.toJson(writer, value_.crops)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, value_.recipe)
        writer.name("renditions")
        nullableListOfRenditionAdapter.toJson(writer, value_.renditions)
        writer.name("videoUri")
        nullableStringAdapter.toJson(writer, value_.videoUri)
        writer.name("subheader")
        nullableStringAdapter.toJson(writer, value_.subheader)
        writer.name("tracking_params")
        nullableTrackingParamsAdapter.toJson(writer, value_.trackingParams)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
