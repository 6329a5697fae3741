/*
 * Converts RemoveRecipeRequestBody to and from JSON, keeping the Kotlin default for type when that
 * key is absent. fromJson tracks which defaulted parameters were supplied in a bit mask. When type
 * is present it calls the normal constructor; otherwise it calls the synthetic default-argument
 * constructor, found by reflection and cached. toJson always writes all three keys.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RemoveRecipeRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoveRecipeRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "collection_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collection_id")

  @Volatile
  private var constructorRef: Constructor<RemoveRecipeRequestBody>? = null

  override fun fromJson(reader: JsonReader): RemoveRecipeRequestBody {
    reader.beginObject()
    var id: Long? = null
    var type: String? = null
    var collectionId: String? = null
    // Bit 1 (value 2) stands for the type parameter. A set bit tells the synthetic constructor to
    // apply the default, so -1 means "use defaults".
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          // Clear the bit of "type" so its default value is not applied.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> collectionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -3 only when type was read, which also makes the cast below non-null. For
    // example, {"id":5,"type":"x"} takes this branch, while {"id":5} keeps the mask at -1 and
    // takes the else branch.
    if (mask == 0xfffffffd.toInt()) {
      val idVal = id ?: throw missingProperty("id", "id", reader)
      return RemoveRecipeRequestBody(
          id = idVal,
          type = type as String,
          collection_id = collectionId
      )
    } else {
      // Use the synthetic constructor so that missing parameters take their default values.
      val localConstructor: Constructor<RemoveRecipeRequestBody> = this.constructorRef
          ?: RemoveRecipeRequestBody::class.java.getDeclaredConstructor(Long::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      val idValue = id ?: throw missingProperty("id", "id", reader)
      // With the mask left at -1 and type passed as null, the constructor fills in "recipe". The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(idValue, type, collectionId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RemoveRecipeRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("collection_id")
    nullableStringAdapter.toJson(writer, value.collection_id)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("RemoveRecipeRequestBody").append(')')
  }
}
