/*
 * Converts a saved recipe collection JSON object to and from SavedRecipeResponse using Moshi.
 * fromJson matches each name against the options table by index and passes the value to an adapter
 * resolved once in the constructor. It checks nothing afterwards, because every property is
 * nullable. toJson writes the nine names back in the same order, so the options list, the branches
 * and the writes must stay aligned.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedRecipeResponseJsonAdapter (moshi: Moshi) : JsonAdapter<SavedRecipeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("collectables",
            "collectables_count", "description", "id", "image", "meta", "name", "type", "url")
    /**
     * Built from a parameterized List<Collectable> type, so each element is decoded as a
     * Collectable.
     */
    private val nullableListOfCollectableAdapter: JsonAdapter<List<Collectable>?> = moshi.adapter<List<Collectable>?>(Types.newParameterizedType(List::class.java, Collectable::class.java), emptySet(), "collectables")

    /**
     * javaObjectType selects the boxed Integer, so a JSON null yields null instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "collectables_count")

    /**
     * Shared by description, id, name, type and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableSavedResponseImageAdapter: JsonAdapter<SavedResponseImage?> = moshi.adapter<SavedResponseImage?>(SavedResponseImage::class.java, emptySet(), "image")

    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter<Meta?>(Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): SavedRecipeResponse {
        reader.beginObject()
        // A key that never appears and a key sent as null both leave its property null; a repeated
        // key keeps the last value.
        var collectables: List<Collectable>? = null
        var collectablesCount: Int? = null
        var description: String? = null
        var id: String? = null
        var image: SavedResponseImage? = null
        var meta: Meta? = null
        var name: String? = null
        var type: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> collectables = nullableListOfCollectableAdapter.fromJson(reader)
                1 -> collectablesCount = nullableIntAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableSavedResponseImageAdapter.fromJson(reader)
                5 -> meta = nullableMetaAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                8 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no required-field checks, so an empty object {} yields a response with all
        // nine properties null.
        return SavedRecipeResponse(
                collectables = collectables,
                collectables_count = collectablesCount,
                description = description,
                id = id,
                image = image,
                meta = meta,
                name = name,
                type = type,
                url = url)
    }

    /**
     * Every name is written even for null properties, whose adapters receive the null. A null
     * response itself is refused, so callers that must write null need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SavedRecipeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectables")
        nullableListOfCollectableAdapter.toJson(writer, value_.collectables)
        writer.name("collectables_count")
        nullableIntAdapter.toJson(writer, value_.collectables_count)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableSavedResponseImageAdapter.toJson(writer, value_.image)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 41 is the exact result length: 21 characters for the prefix, 19 for SavedRecipeResponse and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString (41){
            append("GeneratedJsonAdapter(").append("SavedRecipeResponse").append(')')
        }
    }
}
