/*
 * Converts WriteCommentRequest to and from a JSON object with seven keys named exactly like its
 * properties. Three adapters are resolved once in the constructor: one for required strings, one
 * for the nullable display name and one for the primitive boolean. Both fromJson and toJson route
 * every field through these adapters. Reading collects fields into local nullables in any key
 * order and builds the object only after endObject, so a null or absent required field throws
 * instead of producing a partly filled request.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WriteCommentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WriteCommentRequest>() {
  /**
   * The indices 0 to 6 returned by selectName follow this order and must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userID", "userDisplayName",
      "url", "commentBody", "notifyViaEmailOnApproval", "assetTaxonomy", "commentType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userDisplayName")

  /**
   * Resolved for the primitive boolean type; while reading, the field is still held as a nullable
   * Boolean so that an absent key can be detected.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "notifyViaEmailOnApproval")

  override fun fromJson(reader: JsonReader): WriteCommentRequest {
    reader.beginObject()
    var userId: String? = null
    var userDisplayName: String? = null
    var url: String? = null
    var commentBody: String? = null
    var notifyViaEmailOnApproval: Boolean? = null
    var assetTaxonomy: String? = null
    var commentType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userID", "userID",
            reader)
        // This is the only field with no null check: a JSON null and an absent key both leave
        // userDisplayName null in the result.
        1 -> userDisplayName = nullableStringAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        3 -> commentBody = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentBody",
            "commentBody", reader)
        4 -> notifyViaEmailOnApproval = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("notifyViaEmailOnApproval", "notifyViaEmailOnApproval", reader)
        5 -> assetTaxonomy = stringAdapter.fromJson(reader) ?: throw unexpectedNull("assetTaxonomy",
            "assetTaxonomy", reader)
        6 -> commentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentType",
            "commentType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so when both url and commentBody are
    // absent the error names url.
    return WriteCommentRequest(
        userID = userId ?: throw missingProperty("userID", "userID", reader),
        userDisplayName = userDisplayName,
        url = url ?: throw missingProperty("url", "url", reader),
        commentBody = commentBody ?: throw missingProperty("commentBody", "commentBody", reader),
        notifyViaEmailOnApproval = notifyViaEmailOnApproval ?: throw
            missingProperty("notifyViaEmailOnApproval", "notifyViaEmailOnApproval", reader),
        assetTaxonomy = assetTaxonomy ?: throw missingProperty("assetTaxonomy", "assetTaxonomy",
            reader),
        commentType = commentType ?: throw missingProperty("commentType", "commentType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WriteCommentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userID")
    stringAdapter.toJson(writer, value_.userID)
    writer.name("userDisplayName")
    nullableStringAdapter.toJson(writer, value_.userDisplayName)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("commentBody")
    stringAdapter.toJson(writer, value_.commentBody)
    writer.name("notifyViaEmailOnApproval")
    booleanAdapter.toJson(writer, value_.notifyViaEmailOnApproval)
    writer.name("assetTaxonomy")
    stringAdapter.toJson(writer, value_.assetTaxonomy)
    writer.name("commentType")
    stringAdapter.toJson(writer, value_.commentType)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of the built text: 21 for the prefix with its opening
   * parenthesis, 19 for WriteCommentRequest and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("WriteCommentRequest").append(')')
  }
}
