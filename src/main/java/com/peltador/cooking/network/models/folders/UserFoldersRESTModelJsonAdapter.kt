/*
 * Reads and writes UserFoldersRESTModel as a JSON object whose only known key, collections, holds
 * an array of folders. fromJson passes that array to a list adapter obtained from Moshi when this
 * adapter is built, and skips all other keys along with their values. toJson writes only that one
 * key.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class UserFoldersRESTModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFoldersRESTModel>() {
    /**
     * Index 0 is the only known key, and every other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collections")

    private val listOfUserFolderRecipesRESTModelAdapter:
        JsonAdapter<List<UserFolderRecipesRESTModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        UserFolderRecipesRESTModel::class.java), emptySet(), "folders")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserFoldersRESTModel").append(')') }

    override fun fromJson(reader: JsonReader): UserFoldersRESTModel {
        var folders: List<UserFolderRecipesRESTModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property, folders, and its JSON key, collections.
                    folders = listOfUserFolderRecipesRESTModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("folders", "collections", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without collections throws missingProperty, while an empty array produces a
        // model with an empty list.
        return UserFoldersRESTModel(
            folders = folders ?: throw Util.missingProperty("folders", "collections", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFoldersRESTModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collections")
        listOfUserFolderRecipesRESTModelAdapter.toJson(writer, value_.folders)
        writer.endObject()
    }
}
