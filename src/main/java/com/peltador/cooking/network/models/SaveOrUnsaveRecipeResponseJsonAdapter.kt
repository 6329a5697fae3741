/*
 * Converts SaveOrUnsaveRecipeResponse to and from a JSON object with the keys id and
 * user_relationship. fromJson matches each key against options and hands its value to that field's
 * adapter, then builds the response only after endObject. toJson writes both keys in a fixed order
 * through the same two adapters, which are created once from the Moshi instance given to the
 * constructor.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import unnamed.ViewBindingErrors
import com.squareup.moshi.internal.Util

class SaveOrUnsaveRecipeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SaveOrUnsaveRecipeResponse>() {

    /**
     * The index order here drives the when branches in fromJson: 0 is id and 1 is
     * user_relationship.
     */
    private val options: Options = Options.of("id", "user_relationship");

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id");

    private val userRelationshipValuesAdapter: JsonAdapter<UserRelationshipValues> = moshi.adapter(UserRelationshipValues::class.java, emptySet(), "userRelationship");

    override fun fromJson(reader: JsonReader): SaveOrUnsaveRecipeResponse {
        var id: Long? = null
        var userRelationship: UserRelationshipValues? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so {"id":3,"id":9} gives id 9. A
                // null result is rejected at once rather than at the end.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> userRelationship = userRelationshipValuesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userRelationship", "user_relationship", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object arrives here as null and makes missingProperty throw. The
        // order of keys in the input does not matter.
        return SaveOrUnsaveRecipeResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userRelationship = userRelationship
                        ?: throw Util.missingProperty("userRelationship", "user_relationship", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveOrUnsaveRecipeResponse?) {
        if (value == null) {
            // For a null value the method calls ViewBindingErrors.fail and returns without writing
            // anything.
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("user_relationship")
        userRelationshipValuesAdapter.toJson(writer, value.userRelationship)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SaveOrUnsaveRecipeResponse)"
    }
}
