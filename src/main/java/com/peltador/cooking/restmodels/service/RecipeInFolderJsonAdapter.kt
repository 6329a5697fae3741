/*
 * Converts RecipeInFolder to and from JSON, with id and collection_id required and type optional
 * so that the class's "recipe" default applies when type is absent. One non-null String adapter
 * reads and writes all three fields. A bit mask records which defaulted parameters arrived. The
 * mask decides between the plain constructor and Kotlin's default-argument constructor, which is
 * looked up by reflection and cached.
 */
package com.peltador.cooking.restmodels.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeInFolderJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeInFolder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "collection_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Set lazily on first use without locking, so concurrent first calls may each look up the
   * constructor, and any of the results works.
   */
  @Volatile
  private var constructorRef: Constructor<RecipeInFolder>? = null

  override fun fromJson(reader: JsonReader): RecipeInFolder {
    var id: String? = null
    var collection_id: String? = null
    var type: String? = null

    reader.beginObject()
    // All bits set means every defaulted parameter still needs its default, and bit 2 (0x4)
    // belongs to type, the third parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> collection_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collection_id", "collection_id", reader)
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
          // Clearing bit 2 marks type as supplied, for example -1 becomes -5, which equals
          // 0x00000004.inv().
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional parameters present: call the primary constructor directly.
    if (mask0 == 0x00000004.inv()) {
      // The cast of type cannot fail here because the mask reaches this value only after type was
      // read as non-null.
      return RecipeInFolder(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          collection_id = collection_id ?: throw Util.missingProperty("collection_id",
              "collection_id", reader),
          type = type as String
      )
    } else {
      val localConstructor: Constructor<RecipeInFolder> =
          this.constructorRef ?: RecipeInFolder::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When the key is absent, a null type is passed with mask -1, which makes the constructor
      // substitute "recipe". The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          collection_id ?: throw Util.missingProperty("collection_id", "collection_id", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecipeInFolder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("collection_id")
    stringAdapter.toJson(writer, value_.collection_id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecipeInFolder").append(')')
    }
}
