/*
 * Converts the top-level JSON object whose collections array holds folders into
 * UserFoldersRESTModel, and back again. fromJson scans the keys and hands the collections array to
 * a list adapter that Moshi builds for UserFolderRecipesRESTModel. It skips any other key and
 * fails if the array is null or absent. toJson writes the list back under collections.
 */
package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class UserFoldersRESTModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserFoldersRESTModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "collections"
    )

    /**
     * Each element goes through whatever adapter Moshi resolves for UserFolderRecipesRESTModel, so
     * folder parsing rules live there.
     */
    private val listOfUserFolderRecipesRESTModelAdapter = moshi
            .adapter<List<UserFolderRecipesRESTModel>>(
            Types.newParameterizedType(
                List::class.java,
                UserFolderRecipesRESTModel::class.java
            ),
            emptySet(),
        "folders"
    )

    override fun fromJson(reader: JsonReader): UserFoldersRESTModel {
        var _folders: List<UserFolderRecipesRESTModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val m = listOfUserFolderRecipesRESTModelAdapter.fromJson(
                        reader
                    )
                    if (m == null) {
                        throw Util.unexpectedNull(
                            "folders",
                            "collections",
                            reader
                        )
                    } else {
                        _folders = m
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
        // Example: {"other": 1} leaves _folders null, so this throws, naming property folders and
        // key collections. An empty array passes and yields an empty list.
        if (_folders == null) {
            throw Util.missingProperty(
                "folders",
                "collections",
                reader
            )
        }
        return UserFoldersRESTModel(
            _folders
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFoldersRESTModel?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collections")
        listOfUserFolderRecipesRESTModelAdapter.toJson(writer, value_.folders)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserFoldersRESTModel)"
    }
}
