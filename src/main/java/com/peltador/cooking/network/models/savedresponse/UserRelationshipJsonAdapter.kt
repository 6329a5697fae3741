/*
 * Converts UserRelationship to and from a JSON object with the keys "can_view" and "saved", both
 * read through one shared Boolean adapter. When reading, unknown keys are skipped and missing keys
 * become null. When writing, both keys are always emitted in the same order.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserRelationshipJsonAdapter(moshi: Moshi) :
  JsonAdapter<UserRelationship>() {
  /**
   * Index 0 is "can_view" and index 1 is "saved"; these must stay in line with the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_view", "saved")
  /**
   * The boxed Boolean type allows null, and the same adapter instance serves both fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "can_view")

  /**
   * The capacity of 38 is 21 characters for "GeneratedJsonAdapter(", plus 16 for the class name,
   * plus 1 for ')'.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserRelationship").append(')') }

  public override fun fromJson(reader: JsonReader): UserRelationship {
    // Both flags stay null unless their key appears, so an empty object decodes to
    // UserRelationship(null, null).
    var canView: Boolean? = null
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          canView = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          saved = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRelationship(
        can_view = canView,
        saved = saved
    )
  }

  /**
   * A null value throws instead of producing JSON null, so nullable uses need a null-safe wrapper
   * around this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: UserRelationship?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_view")
    nullableBooleanAdapter.toJson(writer, value_.can_view)
    writer.name("saved")
    nullableBooleanAdapter.toJson(writer, value_.saved)
    writer.endObject()
  }
}
