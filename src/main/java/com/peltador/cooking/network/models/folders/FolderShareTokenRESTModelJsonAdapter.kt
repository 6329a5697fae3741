/*
 * Reads and writes FolderShareTokenRESTModel as JSON with the keys token, expires_at and
 * share_link, all through one shared String adapter. fromJson collects each key into a nullable
 * local and skips any other key. After the object ends, it throws a JsonDataException for any of
 * the three that was null or absent. toJson writes all three keys in a fixed order and rejects a
 * null model.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class FolderShareTokenRESTModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FolderShareTokenRESTModel>() {

  /**
   * The indices 0, 1 and 2 returned by selectName follow this order, matching token, expiresAt and
   * shareLink below.
   */
  private val options: Options = Options.of("token", "expires_at", "share_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  override fun toString(): String = "GeneratedJsonAdapter(FolderShareTokenRESTModel)"

  override fun fromJson(reader: JsonReader): FolderShareTokenRESTModel {
    var token: String? = null
    var expiresAt: String? = null
    var shareLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        // expires_at is taken as plain text; no date parsing or format check happens here.
        1 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expires_at", reader)
        2 -> shareLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareLink",
            "share_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Error messages name both the Kotlin property and the JSON key, for example expiresAt and
    // expires_at.
    return FolderShareTokenRESTModel(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at", reader),
        shareLink = shareLink ?: throw Util.missingProperty("shareLink", "share_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FolderShareTokenRESTModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.name("share_link")
    stringAdapter.toJson(writer, value.shareLink)
    writer.endObject()
  }
}
