/*
 * Moshi adapter converting ClientMetadata to and from a JSON object with seven snake_case keys.
 * fromJson accepts the keys in any order, skips unknown keys, and requires non-null values for all
 * six string fields. native_app may be null or absent. toJson always writes the seven keys in
 * declaration order, so output key order is stable.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class ClientMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientMetadata>() {
  /**
   * The position in this list is the index selectName returns: 0 is context_id and 6 is
   * session_id, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context_id", "event_id", "how", "library", "native_app",
      "pageview_id", "session_id")

  /**
   * This single String adapter reads and writes all six string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contextId")

  private val nullableNativeAppAdapter: JsonAdapter<NativeApp?> = moshi.adapter(NativeApp::class.java,
      emptySet(), "nativeApp")

  override fun fromJson(reader: JsonReader): ClientMetadata {
    // A null local means the key has not been seen yet. The check after the loop turns any
    // still-null required field into an error.
    var contextId: String? = null
    var eventId: String? = null
    var how: String? = null
    var library: String? = null
    var nativeApp: NativeApp? = null
    var pageviewId: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key outside options. That key and its value, even a nested
      // object, are then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required key fails right away with unexpectedNull, which names
        // both the Kotlin property and the JSON key.
        0 -> contextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId",
            "context_id", reader)
        1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_id", reader)
        2 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
        3 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library",
            "library", reader)
        // No null check here, so an explicit null and a missing native_app both give a null
        // nativeApp.
        4 -> nativeApp = nullableNativeAppAdapter.fromJson(reader)
        5 -> pageviewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageviewId",
            "pageview_id", reader)
        6 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty. Example: an object without
    // session_id fails here. If a key appears twice, the later value overwrites the earlier one
    // before this point.
    return ClientMetadata(
        contextId = contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
        how = how ?: throw Util.missingProperty("how", "how", reader),
        library = library ?: throw Util.missingProperty("library", "library", reader),
        nativeApp = nativeApp,
        pageviewId = pageviewId ?: throw Util.missingProperty("pageviewId", "pageview_id", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ClientMetadata?) {
    if (value_ == null) {
      // Rejects a null value; nullable writes need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context_id")
    stringAdapter.toJson(writer, value_.contextId)
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("how")
    stringAdapter.toJson(writer, value_.how)
    writer.name("library")
    stringAdapter.toJson(writer, value_.library)
    writer.name("native_app")
    // The native_app name is always written. Whether a null value is kept in the output depends on
    // the nested adapter and the writer's null setting.
    nullableNativeAppAdapter.toJson(writer, value_.nativeApp)
    writer.name("pageview_id")
    stringAdapter.toJson(writer, value_.pageviewId)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClientMetadata").append(')') }
}
