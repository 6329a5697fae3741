/*
 * Converts RecipeIdRequest to and from a JSON object with "id" and "type", where type has a
 * default value in the data class. fromJson records in a bit mask which defaulted fields it has
 * read. If all of them appeared, it calls the plain constructor. Otherwise it uses reflection to
 * call the constructor Kotlin provides for default arguments, passing the mask so that omitted
 * fields take their defaults. That constructor is looked up once and kept in constructorRef.
 * toJson always writes both keys.
 */
package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipeIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "recipeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Volatile, so a constructor stored by one thread is visible to the others; two threads may both
   * look it up, and each stores an equal reference.
   */
  @Volatile
  private var constructorRef: Constructor<RecipeIdRequest>? = null

  override fun fromJson(reader: JsonReader): RecipeIdRequest {
    reader.beginObject()
    var recipeId: Long? = null
    var type: String? = null
    // Starts with every bit set. A set bit means "use the default" for that parameter, and bit 1
    // belongs to type, the second parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "id",
              reader)
          }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // -3 has every bit set except bit 1, so reading type clears only that bit: -1 and -3
          // gives -3.
          mask0 = mask0 and -3
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd equals -3, so this branch runs only when type was read; type is then non-null,
    // because the bit is cleared only after a non-null read.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecipeIdRequest(
          recipeId = recipeId ?: throw Util.missingProperty("recipeId", "id", reader),
          type = type as String
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RecipeIdRequest> = this.constructorRef ?:
          RecipeIdRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"id":5}, mask0 is still -1, so type is passed as null and the constructor puts in the
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          recipeId ?: throw Util.missingProperty("recipeId", "id", reader),
          type,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecipeIdRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.recipeId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RecipeIdRequest").append(')')
  }
}
