/*
 * Reads and writes RecipeInFolder JSON, where id and collection_id are required and type may be
 * absent. fromJson keeps a bitmask of which defaulted parameters it actually read. It then calls
 * either the normal constructor or, through reflection, Kotlin's default-argument constructor, so
 * a missing type takes the class default. That reflective constructor is looked up once and
 * cached.
 */
package com.peltador.cooking.network.service

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RecipeInFolderJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeInFolder>() {
  private val options: Options = Options.of("id", "collection_id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Volatile so a constructor cached by one thread is visible to the others; if two first calls
   * race, each looks up the same constructor, which does no harm.
   */
  @Volatile
  private var constructorRef: Constructor<RecipeInFolder>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("RecipeInFolder")
      append(')')
  }

  override fun fromJson(reader: JsonReader): RecipeInFolder {
    var id: String? = null
    var collectionId: String? = null
    var type: String? = null
    // All bits start set, meaning every defaulted parameter takes its default; bit 2 (value 4)
    // belongs to type, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> collectionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("collection_id", "collection_id", reader)
        // Reading 'type' clears its bit so the constructor default is not used
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and -5
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type has a default, so -5 means it was read: -1 and -5 gives -5. The type!! below
    // therefore cannot fail.
    if (mask0 == -5) {
      return RecipeInFolder(
          id = id ?: throw missingProperty("id", "id", reader),
          collection_id = collectionId ?: throw missingProperty("collection_id", "collection_id", reader),
          type = type!!
      )
    }
    // With type absent, mask0 stays -1 and type is null, so this constructor, given the mask and a
    // null marker, substitutes "recipe".
    val constructorRef = this.constructorRef ?:
        RecipeInFolder::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return constructorRef.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        collectionId ?: throw missingProperty("collection_id", "collection_id", reader),
        type,
        mask0,
        null
    )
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
}
