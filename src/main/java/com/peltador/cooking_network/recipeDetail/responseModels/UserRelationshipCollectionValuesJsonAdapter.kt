/*
 * Converts UserRelationshipCollectionValues to and from a JSON object with the keys id, saved and
 * can_view. Reading matches each key against a fixed option list and fills one nullable local per
 * field. The object is built only after the closing brace, so key order in the input does not
 * matter. Writing emits all three keys in a fixed order. One Boolean adapter serves both saved and
 * can_view.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserRelationshipCollectionValuesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserRelationshipCollectionValues>() {
    /**
     * The index order here is what the branches in fromJson match on: 0 is id, 1 is saved and 2 is
     * can_view, so reordering this list without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "saved", "can_view")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "saved"
    )

    /**
     * The capacity 54 is the exact length of the result: 21 characters for the prefix, 32 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UserRelationshipCollectionValues").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRelationshipCollectionValues {
        var id: String? = null
        var saved: Boolean? = null
        var canView: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id", "id", reader
                        )
                1 -> saved =
                        booleanAdapter.fromJson(reader)
                                ?: throw unexpectedNull("saved", "saved", reader)
                2 -> canView =
                        booleanAdapter.fromJson(reader)
                                ?: throw unexpectedNull("canView", "can_view", reader)
                -1 -> {
                    // selectName gives -1 for any key outside options; both the name and its whole
                    // value, nested or not, are skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was absent, as opposed to sent as null, is reported here with
        // missingProperty; a repeated key simply keeps its last value.
        return UserRelationshipCollectionValues(
            id = id ?: throw missingProperty("id", "id", reader),
            saved = saved ?: throw missingProperty("saved", "saved", reader),
            canView = canView ?: throw missingProperty("canView", "can_view", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationshipCollectionValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.name("can_view")
        booleanAdapter.toJson(writer, value_.canView)
        writer.endObject()
    }
}
