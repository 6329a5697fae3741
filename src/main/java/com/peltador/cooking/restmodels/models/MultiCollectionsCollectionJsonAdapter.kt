/*
 * Converts MultiCollectionsCollection to and from a JSON object with Moshi, delegating each field
 * to an adapter for its type. fromJson gathers values into locals while scanning keys in any
 * order. It then checks that id, name, collectables_count and collectables were all present before
 * building the object. toJson emits all seven keys in the same order as the options list.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantNullableReturnType")
class MultiCollectionsCollectionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCollectionsCollection>() {

  /**
   * Order matters: selectName returns the index into this list, so collectables_count is 5 and
   * collectables is 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "image", 
          "description", "collectables_count", "collectables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "id")

  /**
   * Also used for description, although it is requested under the url name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
          emptySet(), "url")

  private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
          moshi.adapter<ImageLegacy?>(ImageLegacy::class.java, emptySet(), "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
          emptySet(), "collectablesCount")

  /**
   * Types.newParameterizedType keeps the element type CollectableLegacy, which a bare List class
   * would lose to erasure.
   */
  private val listOfCollectableLegacyAdapter: JsonAdapter<List<CollectableLegacy>> =
          moshi.adapter<List<CollectableLegacy>>(Types.newParameterizedType(List::class.java,
          CollectableLegacy::class.java), emptySet(), "collectables")

  /**
   * 48 = 21 for GeneratedJsonAdapter( + 26 for MultiCollectionsCollection + 1 for the closing
   * bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MultiCollectionsCollection").append(')') }

  override fun fromJson(reader: JsonReader): MultiCollectionsCollection {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    var image: ImageLegacy? = null
    var description: String? = null
    var collectablesCount: Int? = null
    var collectables: List<CollectableLegacy>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required string keys reject an explicit JSON null here, and the error names both the
        // Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Optional fields keep null both for an explicit null and for an absent key.
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableImageLegacyAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> collectablesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectablesCount",
                "collectables_count", reader)
        // An empty collectables array is accepted; only null or absence is an error.
        6 -> collectables = listOfCollectableLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectables",
                "collectables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of the unknown key, nested arrays or objects
          // included, after skipName has consumed its name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // collectablesCount is not compared with the collectables size; each is taken as read.
    return MultiCollectionsCollection(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      url = url,
      image = image,
      description = description,
      collectablesCount = collectablesCount ?: throw Util.missingProperty("collectablesCount",
          "collectables_count", reader),
      collectables = collectables ?: throw Util.missingProperty("collectables", "collectables", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiCollectionsCollection?) {
    // A null value is refused; callers who want null output must wrap the adapter with nullSafe().
    if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("image")
    nullableImageLegacyAdapter.toJson(writer, value_.image)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("collectables_count")
    intAdapter.toJson(writer, value_.collectablesCount)
    writer.name("collectables")
    listOfCollectableLegacyAdapter.toJson(writer, value_.collectables)
    writer.endObject()
  }
}
