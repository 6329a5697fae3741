/*
 * Converts UserRelationshipRecipeValues to and from a six-key JSON object. fromJson dispatches
 * each key, by its index in options, to one of four typed adapters. It holds the values in
 * nullable locals until the object closes, then checks that the five required fields were present.
 * rating is the one optional field: a missing key and an explicit null both leave it null without
 * error. toJson writes all six keys in the same order as options.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserRelationshipRecipeValuesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRelationshipRecipeValues>() {
    /**
     * Indexes 0 to 5 here are the branch numbers in fromJson, so adding or moving a key needs the
     * matching branch change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "saved",
        "cooked",
        "rating",
        "can_view"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(),
        "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "type"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "saved"
    )
    /**
     * The boxed Integer class is used instead of the primitive int, so this adapter can carry null
     * for rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "rating"
    )

    /**
     * 50 is 21 prefix characters, 28 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserRelationshipRecipeValues").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRelationshipRecipeValues {
        var id: Long? = null
        var saved: Boolean? = null
        var cooked: Boolean? = null
        var canView: Boolean? = null
        var type: String? = null
        var rating: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "type", reader)
                2 -> saved =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "saved", "saved", reader
                        )
                3 -> cooked =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "cooked", "cooked", reader
                        )
                // There is no null check here: {"rating": null} and an object without rating both
                // end with rating null, and a later duplicate key overwrites an earlier one.
                4 -> rating = nullableIntAdapter.fromJson(reader)
                5 -> canView =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "canView", "can_view", reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field that never appeared throws missingProperty, naming both the Kotlin
        // property and its JSON key, such as canView and can_view; rating is passed through as it
        // is.
        return UserRelationshipRecipeValues(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            saved = saved ?: throw missingProperty("saved", "saved", reader),
            cooked = cooked ?: throw missingProperty("cooked", "cooked", reader),
            canView = canView ?: throw missingProperty("canView", "can_view", reader),
            rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationshipRecipeValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.name("cooked")
        booleanAdapter.toJson(writer, value_.cooked)
        writer.name("rating")
        // rating is handed to the nullable adapter, so a null rating needs no special case here.
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("can_view")
        booleanAdapter.toJson(writer, value_.canView)
        writer.endObject()
    }
}
