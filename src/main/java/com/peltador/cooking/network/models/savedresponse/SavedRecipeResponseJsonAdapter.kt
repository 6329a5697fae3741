/*
 * Converts SavedRecipeResponse to and from a JSON object with nine keys, handing each value to a
 * nested Moshi adapter that is looked up once, when the adapter is built. fromJson reads keys in
 * any order and matches each one to a slot by its index in the options table. It keeps the last
 * value if a key repeats, skips unknown keys and leaves missing keys null. toJson writes all nine
 * keys in a fixed order and passes null values on to the nested adapters.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SavedRecipeResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SavedRecipeResponse>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must keep the
   * same order; for example, "image" is index 4 and goes to the image adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectables",
      "collectables_count", "description", "id", "image", "meta", "name", "type", "url")

  /**
   * Types.newParameterizedType keeps the Collectable element type, so each list item is decoded by
   * its own adapter rather than as a raw map.
   */
  private val nullableListOfCollectableAdapter: JsonAdapter<List<Collectable>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Collectable::class.java),
      emptySet(), "collectables")

  /**
   * javaObjectType asks for the boxed Integer adapter, which can return null; the primitive int
   * type could not.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "collectables_count")

  /**
   * A single string adapter is shared by description, id, name, type and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableSavedResponseImageAdapter: JsonAdapter<SavedResponseImage?> =
      moshi.adapter(SavedResponseImage::class.java, emptySet(), "image")

  private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
      "meta")

  /**
   * The capacity of 41 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 19 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SavedRecipeResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SavedRecipeResponse {
    // Each local stays null unless its key is read, so an absent key and an explicit JSON null
    // give the same result.
    var collectables: List<Collectable>? = null
    var collectablesCount: Int? = null
    var description: String? = null
    var id: String? = null
    var image: SavedResponseImage? = null
    var meta: Meta? = null
    var name: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          collectables = nullableListOfCollectableAdapter.fromJson(reader)
        }
        1 -> {
          collectablesCount = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          image = nullableSavedResponseImageAdapter.fromJson(reader)
        }
        5 -> {
          meta = nullableMetaAdapter.fromJson(reader)
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          // skipValue must follow skipName, or the reader would be left on the unread value and
          // the next selectName would fail.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace that matches beginObject, so a caller's reader ends up
    // positioned after this object.
    reader.endObject()
    // No field is required, so any subset of keys, including none, still builds a response.
    return SavedRecipeResponse(
        collectables = collectables,
        collectables_count = collectablesCount,
        description = description,
        id = id,
        image = image,
        meta = meta,
        name = name,
        type = type,
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SavedRecipeResponse?) {
    // A top-level null is rejected here instead of being written as JSON null; nested nulls are
    // still passed to the field adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectables")
    nullableListOfCollectableAdapter.toJson(writer, value_.collectables)
    writer.name("collectables_count")
    nullableIntAdapter.toJson(writer, value_.collectables_count)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableSavedResponseImageAdapter.toJson(writer, value_.image)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
