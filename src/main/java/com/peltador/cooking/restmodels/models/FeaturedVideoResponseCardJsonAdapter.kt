/*
 * Converts FeaturedVideoResponseCard to and from JSON with six keys, using adapters built once in
 * the constructor: one Long adapter shared by id and duration, plus adapters for the crop list,
 * has_video, the rendition list and the Collectable recipe. fromJson reads keys in any order into
 * nullable locals and constructs the card after endObject. Only crops may be missing or null. A
 * null for any other key fails as soon as it is read, while a missing key fails only after the
 * whole object has been consumed. toJson writes every key in the fixed order id, crops, has_video,
 * renditions, duration, recipe.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.Collectable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeaturedVideoResponseCardJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedVideoResponseCard>() {
    /**
     * Each name's position is the branch number used in fromJson, from 0 for id through 5 for
     * recipe.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "crops", "has_video", "renditions", "duration", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Nullable, so a JSON null or a missing crops list is kept as null instead of being rejected.
     */
    private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(), "crops")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "has_video")

    private val listOfRenditionAdapter: JsonAdapter<List<Rendition>> = moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java), emptySet(), "renditions")

    private val collectableAdapter: JsonAdapter<Collectable> = moshi.adapter(Collectable::class.java, emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): FeaturedVideoResponseCard {
        reader.beginObject()
        var id: Long? = null
        var hasVideo: Boolean? = null
        var crops: List<Crop>? = null
        var renditions: List<Rendition>? = null
        var duration: Long? = null
        var recipe: Collectable? = null
        while (reader.hasNext()) {
            // Example:
            // {"id":7,"has_video":true,"renditions":[],"duration":30,"recipe":{...},"extra":1}
            // takes branches 0, 2, 3, 4, 5 and -1, leaves crops null and produces a card. If
            // duration were dropped instead, the constructor call below would fail on duration.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    crops = nullableListOfCropAdapter.fromJson(reader)
                }
                // The value is kept in hasVideo and passed back to the has_video constructor
                // parameter, which keeps the JSON's snake_case name.
                2 -> {
                    hasVideo = booleanAdapter.fromJson(reader)
                    if (hasVideo == null) {
                        throw Util.unexpectedNull("has_video", "has_video", reader)
                    }
                }
                3 -> {
                    renditions = listOfRenditionAdapter.fromJson(reader)
                    if (renditions == null) {
                        throw Util.unexpectedNull("renditions", "renditions", reader)
                    }
                }
                4 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                5 -> {
                    recipe = collectableAdapter.fromJson(reader)
                    if (recipe == null) {
                        throw Util.unexpectedNull("recipe", "recipe", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing required key can only be known once every key has been seen, so those checks
        // run in the constructor call after the object is closed.
        reader.endObject()
        return FeaturedVideoResponseCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            crops = crops,
            has_video = hasVideo ?: throw Util.missingProperty("has_video", "has_video", reader),
            renditions = renditions ?: throw Util.missingProperty("renditions", "renditions", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedVideoResponseCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("crops")
        nullableListOfCropAdapter.toJson(writer, value_.crops)

        writer.name("has_video")
        booleanAdapter.toJson(writer, value_.has_video)

        writer.name("renditions")
        listOfRenditionAdapter.toJson(writer, value_.renditions)

        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)

        writer.name("recipe")
        collectableAdapter.toJson(writer, value_.recipe)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedVideoResponseCard)"
    }
}
