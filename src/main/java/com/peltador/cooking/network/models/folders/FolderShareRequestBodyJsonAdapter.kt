/*
 * Maps FolderShareRequestBody to and from JSON with an optional invite key. fromJson records in a
 * bit mask which constructor parameters were read. When all were present it calls the plain
 * constructor. Otherwise it looks up Kotlin's defaults constructor by reflection once and caches
 * it for later calls.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FolderShareRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FolderShareRequestBody>() {

  private val options: Options = Options.of("invite")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "invite")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FolderShareRequestBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FolderShareRequestBody)"

  override fun fromJson(reader: JsonReader): FolderShareRequestBody {
    // All bits set means every parameter still needs its default; bit 0 stands for invite.
    var mask0 = -1
    var invite: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          invite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invite",
              "invite", reader)
          // Clear bit 0: "invite" was present, so no default is needed.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if invite was read, mask0 is now 0xfffffffe, which is -2, so the plain constructor
    // runs. If invite was absent, mask0 stays -1 and the else branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      FolderShareRequestBody(
          invite = invite as Boolean
      )
    } else {
      // Missing values: use the synthetic constructor that applies the defaults.
      val localConstructor = this.constructorRef ?: FolderShareRequestBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask passed here still has bit 0 set, so the constructor ignores the invite argument
      // and uses its default of false.
      localConstructor.newInstance(
          invite,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FolderShareRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invite")
    booleanAdapter.toJson(writer, value.invite)
    writer.endObject()
  }
}
