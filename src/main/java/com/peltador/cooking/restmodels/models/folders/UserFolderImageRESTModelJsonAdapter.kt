/*
 * Converts UserFolderImageRESTModel to and from JSON with the keys id and crops. fromJson collects
 * both keys in any order and hands each crop element to Moshi's adapter for
 * UserFolderImageCropRESTModel. It requires both keys before building the model. toJson writes id
 * and then crops through the same adapters.
 */
package com.peltador.cooking.restmodels.models.folders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserFolderImageRESTModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserFolderImageRESTModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "crops")

  /**
   * Primitive long adapter; the check in fromJson turns a JSON null id into an error.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * A parameterized List type, so Moshi resolves the crop model adapter for each element.
   */
  private val listOfUserFolderImageCropRESTModelAdapter: JsonAdapter<List<UserFolderImageCropRESTModel>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, UserFolderImageCropRESTModel::class.java), emptySet(), "crops")

  override fun fromJson(reader: JsonReader): UserFolderImageRESTModel {
    reader.beginObject()
    var id: Long? = null
    var crops: List<UserFolderImageCropRESTModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit null list fails, while an empty array gives an empty list.
          crops = listOfUserFolderImageCropRESTModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crops",
              "crops", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required; for example, {"id": 5} throws a missing-property error for crops.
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
    // Crops are written as a JSON array in list order.
    listOfUserFolderImageCropRESTModelAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(46).append("GeneratedJsonAdapter(").append("UserFolderImageRESTModel"
        ).append(')').toString()
  }
}
