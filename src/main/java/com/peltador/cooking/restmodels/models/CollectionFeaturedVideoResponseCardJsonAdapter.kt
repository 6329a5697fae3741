/*
 * Converts CollectionFeaturedVideoResponseCard to and from JSON through Moshi, one field at a
 * time. The constructor asks the Moshi instance for one delegate adapter per field type, and both
 * fromJson and toJson pass each field through those adapters. fromJson collects values into locals
 * and builds the card only after the whole object has been read, so required fields can be checked
 * at the end. toJson writes every field in a fixed order. The order of names in options must match
 * the when branches in fromJson, because selectName returns the index of the matched name.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CollectionFeaturedVideoResponseCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<CollectionFeaturedVideoResponseCard>() {
  /**
   * Indexes 0 to 7 select the when branches in fromJson, so reordering this list without
   * renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "subheader",
      "crops", "has_video", "renditions", "duration", "collection")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> = moshi.adapter<List<Crop>?>(
      Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(), "crops")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "has_video")

  private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
      moshi.adapter<List<Rendition>?>(Types.newParameterizedType(List::class.java,
      Rendition::class.java), emptySet(), "renditions")

  /**
   * Uses the boxed Long type so that a JSON null for duration can be read as null, which
   * longAdapter is not used for.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullableCollectionItemAdapter: JsonAdapter<CollectionItem?> =
      moshi.adapter<CollectionItem?>(CollectionItem::class.java, emptySet(), "collection")

  override fun toString(): String = "GeneratedJsonAdapter(CollectionFeaturedVideoResponseCard)"

  /**
   * Keys may arrive in any order, and a repeated key overwrites its earlier value, because each
   * branch only reassigns its local.
   */
  override fun fromJson(reader: JsonReader): CollectionFeaturedVideoResponseCard {
    // Null in these locals means "not seen yet"; for required fields, an explicit JSON null is
    // caught separately by the throw in each branch.
    var id: Long? = null
    var name: String? = null
    var subheader: String? = null
    var crops: List<Crop>? = null
    var has_video: Boolean? = null
    var renditions: List<Rendition>? = null
    var duration: Long? = null
    var collection: CollectionItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field that is present with a JSON null fails here at once, instead of being
        // reported later as missing.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> subheader = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subheader",
            "subheader", reader)
        // For the optional fields, a missing key and a JSON null both leave the local null.
        3 -> crops = nullableListOfCropAdapter.fromJson(reader)
        4 -> has_video = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("has_video",
            "has_video", reader)
        5 -> renditions = nullableListOfRenditionAdapter.fromJson(reader)
        6 -> duration = nullableLongAdapter.fromJson(reader)
        7 -> collection = nullableCollectionItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, so an enclosing adapter
    // can continue from there.
    reader.endObject()
    // Any required local still null here was never present in the object. For example,
    // {"id":1,"name":"a"} fails on subheader via missingProperty.
    return CollectionFeaturedVideoResponseCard(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        subheader = subheader ?: throw missingProperty("subheader", "subheader", reader),
        crops = crops,
        has_video = has_video ?: throw missingProperty("has_video", "has_video", reader),
        renditions = renditions,
        duration = duration,
        collection = collection
    )
  }

  /**
   * value_ is nullable only to fit the JsonAdapter signature; a null card throws before anything
   * is written.
   */
  override fun toJson(writer: JsonWriter, value_: CollectionFeaturedVideoResponseCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the optional ones, so a null value is handed to its adapter
    // and the writer's null handling decides what appears.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("subheader")
    stringAdapter.toJson(writer, value_.subheader)
    writer.name("crops")
    nullableListOfCropAdapter.toJson(writer, value_.crops)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.has_video)
    writer.name("renditions")
    nullableListOfRenditionAdapter.toJson(writer, value_.renditions)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.name("collection")
    nullableCollectionItemAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }
}
