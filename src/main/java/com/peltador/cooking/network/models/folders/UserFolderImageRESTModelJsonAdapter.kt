/*
 * Reads and writes UserFolderImageRESTModel as a JSON object with the keys id and crops. fromJson
 * steps through the object's keys and passes each known value to the long adapter or the list
 * adapter, both obtained from Moshi when this adapter is built. Unknown keys are skipped along
 * with their values. Both fields are required, so a JSON null throws unexpectedNull as soon as it
 * is read. toJson always writes both keys, id first.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class UserFolderImageRESTModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserFolderImageRESTModel>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: 0 is id and 1 is crops.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "crops")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val listOfUserFolderImageCropRESTModelAdapter:
        JsonAdapter<List<UserFolderImageCropRESTModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        UserFolderImageCropRESTModel::class.java), emptySet(), "crops")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserFolderImageRESTModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserFolderImageRESTModel {
        var id: Long? = null
        var crops: List<UserFolderImageCropRESTModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    crops = listOfUserFolderImageCropRESTModelAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("crops", "crops", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so an object that lacks either key throws
        // missingProperty instead of producing a partial model.
        return UserFolderImageRESTModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserFolderImageRESTModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("crops")
        listOfUserFolderImageCropRESTModelAdapter.toJson(writer, value_.crops)
        writer.endObject()
    }
}
