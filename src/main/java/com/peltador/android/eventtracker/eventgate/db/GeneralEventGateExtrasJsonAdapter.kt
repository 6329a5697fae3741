/*
 * Reads and writes GeneralEventGateExtras as a JSON object with the keys info and nativeAppUser,
 * passing each value to a nested Moshi adapter. The info key must be present and non-null.
 * nativeAppUser is optional and defaults to null in Kotlin. When that key appears, the primary
 * constructor is called directly; when it is absent, a bitmask marks it as missing and Kotlin's
 * synthetic defaults constructor is found by reflection and cached in constructorRef.
 */
package com.peltador.android.eventtracker.eventgate.db

import com.peltador.android.eventtracker.model.EventGateInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class GeneralEventGateExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GeneralEventGateExtras>() {
  /**
   * The order here fixes the indices returned by selectName: 0 is info and 1 is nativeAppUser,
   * matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info", "nativeAppUser")

  private val eventGateInfoAdapter: JsonAdapter<EventGateInfo> = moshi.adapter(
      EventGateInfo::class.java, emptySet(), "info")

  /**
   * At runtime this builds the parameterized type Map<String, Object>, since
   * MutableMap::class.java is java.util.Map.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(),
      "nativeAppUser")

  /**
   * The reflected constructor is stored after its first use. If two threads race, each may look it
   * up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<GeneralEventGateExtras>? = null

  override fun fromJson(reader: JsonReader): GeneralEventGateExtras {
    var info: EventGateInfo? = null
    var nativeAppUser: Map<String, Any?>? = null
    // All bits start set (-1). Bit 1 (0x2) set means nativeAppUser still needs its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for info throws unexpectedNull here. An info key that is missing
        // altogether is reported later by missingProperty.
        0 -> info = eventGateInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
            "info", reader)
        1 -> {
          nativeAppUser = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into 0xfffffffd. An explicit JSON null also clears it, so the
          // null is kept rather than defaulted.
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // Example: {"info":{…},"nativeAppUser":{}} leaves the mask at 0xfffffffd and takes the direct
    // path. {"info":{…}} keeps it at -1 and goes through the defaults constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      return GeneralEventGateExtras(
          info = info ?: throw Util.missingProperty("info", "info", reader),
          nativeAppUser = nativeAppUser
        )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      val constructorRef = localConstructorRef ?:
          GeneralEventGateExtras::class.java.getDeclaredConstructor(EventGateInfo::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The arguments are info, nativeAppUser, the mask, and a null marker. The constructor
      // replaces each parameter whose bit is set with its declared default.
      return constructorRef.newInstance(
        info ?: throw Util.missingProperty("info", "info", reader),
        nativeAppUser,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GeneralEventGateExtras?) {
    if (value_ == null) {
      // Rejects a null value outright; nullable writes need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info")
    eventGateInfoAdapter.toJson(writer, value_.info)
    writer.name("nativeAppUser")
    // The nativeAppUser key is always written. What it looks like when the value is null depends
    // on the nested adapter and the writer's null setting.
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.nativeAppUser)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GeneralEventGateExtras").append(')') }
}
