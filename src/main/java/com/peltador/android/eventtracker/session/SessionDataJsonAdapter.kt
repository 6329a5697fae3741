/*
 * Converts SessionData to and from JSON in the style of a Moshi generated adapter. fromJson reads
 * the four snake_case keys in any order through per-type delegate adapters. It rejects a missing
 * or null lastEventTimestamp or ownerApp. toJson writes all four keys in a fixed order.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionData>() {
  /**
   * selectName returns indices in this order, so 0 is session_id and 3 is owner_app. Reordering
   * this list requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id",
      "session_timestamp", "last_event_timestamp", "owner_app")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  private val nullableTimestampAdapter: JsonAdapter<Timestamp?> =
      moshi.adapter(Timestamp::class.java, emptySet(), "sessionTimestamp")

  private val timestampAdapter: JsonAdapter<Timestamp> =
      moshi.adapter(Timestamp::class.java, emptySet(), "lastEventTimestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ownerApp")

  override fun fromJson(reader: JsonReader): SessionData {
    var sessionId: String? = null
    var sessionTimestamp: Timestamp? = null
    var lastEventTimestamp: Timestamp? = null
    var ownerApp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the last value read wins.
      when (reader.selectName(options)) {
        0 -> sessionId = nullableStringAdapter.fromJson(reader)

        1 -> sessionTimestamp = nullableTimestampAdapter.fromJson(reader)

        // An explicit JSON null in a required field throws unexpectedNull at once, while an absent
        // key is caught after the loop.
        2 -> lastEventTimestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "lastEventTimestamp", "last_event_timestamp", reader)

        3 -> ownerApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerApp",
            "owner_app", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are skipped, so extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nullable fields that never appeared stay null.
    if (lastEventTimestamp == null) {
      throw Util.missingProperty("lastEventTimestamp", "last_event_timestamp", reader)
    }
    if (ownerApp == null) {
      throw Util.missingProperty("ownerApp", "owner_app", reader)
    }
    return SessionData(
        sessionId = sessionId,
        sessionTimestamp = sessionTimestamp,
        lastEventTimestamp = lastEventTimestamp,
        ownerApp = ownerApp
    )
  }

  /**
   * Nullable fields go through their delegate adapters. Whether a null actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SessionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("session_timestamp")
    nullableTimestampAdapter.toJson(writer, value.sessionTimestamp)
    writer.name("last_event_timestamp")
    timestampAdapter.toJson(writer, value.lastEventTimestamp)
    writer.name("owner_app")
    stringAdapter.toJson(writer, value.ownerApp)
    writer.endObject()
  }

  /**
   * 33 is exactly the length of "GeneratedJsonAdapter(SessionData)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SessionData").append(')')
  }
}
