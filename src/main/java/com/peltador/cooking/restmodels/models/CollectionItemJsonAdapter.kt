/*
 * Converts CollectionItem to and from JSON through Moshi. The constructor obtains a delegate
 * adapter for each field type, and fromJson matches incoming keys against options by index.
 * Because every property is nullable, no key is required and no value is validated, so an empty
 * object {} yields a CollectionItem whose nine fields are all null. toJson writes the same nine
 * keys back.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.Collectable
import com.peltador.cooking.restmodels.models.savedresponse.Meta
import com.peltador.cooking.restmodels.models.savedresponse.SavedResponseImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CollectionItemJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionItem>() {
  /**
   * Position matters here: selectName returns the index of the matched name, so 0 means
   * collectables and 8 means url in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("collectables", "collectables_count", "description", "id", "image",
        "meta", "name", "type", "url")

  private val nullableListOfCollectableAdapter: JsonAdapter<List<Collectable>?> =
      moshi.adapter<List<Collectable>?>(Types.newParameterizedType(List::class.java, Collectable::class.java), emptySet(), "collectables")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "collectables_count")
  /**
   * This single adapter is reused for description, name, type and url, although it is created
   * under the description name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "description")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")
  private val nullableSavedResponseImageAdapter: JsonAdapter<SavedResponseImage?> = moshi.adapter<SavedResponseImage?>(SavedResponseImage::class.java, emptySet(), "image")
  private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter<Meta?>(Meta::class.java, emptySet(), "meta")

  /**
   * Unlike the featured card adapter, this method checks nothing: explicit nulls and absent keys
   * both give null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CollectionItem {
    var collectables: List<Collectable>? = null
    var collectables_count: Int? = null
    var description: String? = null
    var id: Long? = null
    var image: SavedResponseImage? = null
    var meta: Meta? = null
    var name: String? = null
    var type: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Nested collectables, image and meta values are parsed by the adapters Moshi supplies for
        // their types, so malformed nested data fails inside those adapters.
        0 -> collectables = nullableListOfCollectableAdapter.fromJson(reader)
        1 -> collectables_count = nullableIntAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> id = nullableLongAdapter.fromJson(reader)
        4 -> image = nullableSavedResponseImageAdapter.fromJson(reader)
        5 -> meta = nullableMetaAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> type = nullableStringAdapter.fromJson(reader)
        8 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader at the next token, so a parent such as the featured
    // card adapter's collection branch can go on reading.
    reader.endObject()
    return CollectionItem(
        collectables = collectables,
        collectables_count = collectables_count,
        description = description,
        id = id,
        image = image,
        meta = meta,
        name = name,
        type = type,
        url = url
    )
  }

  /**
   * A null item throws instead of being written as null, so any caller holding a nullable
   * CollectionItem must handle null before reaching this method.
   */
  override fun toJson(writer: JsonWriter, value_: CollectionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All nine keys are written in declaration order, whether or not their values are null.
    writer.beginObject()
    writer.name("collectables")
    nullableListOfCollectableAdapter.toJson(writer, value_.collectables)
    writer.name("collectables_count")
    nullableIntAdapter.toJson(writer, value_.collectables_count)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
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

  override fun toString(): String = "GeneratedJsonAdapter(CollectionItem)"
}
