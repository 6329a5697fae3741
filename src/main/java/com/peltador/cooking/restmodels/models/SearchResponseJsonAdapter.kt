/*
 * Maps SearchResponse to and from a JSON object with ten keys. fromJson reads names in any order
 * and dispatches each to a shared per-type adapter. It collects values into nullable locals and
 * checks required fields only once the object has closed. toJson writes every key in a fixed
 * order. The Options list, the when branch indexes and the write order must stay in step, and
 * collectables_count is the only key whose JSON name differs from its property.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponse>() {
  /**
   * selectName returns the position in this list, so index 7 maps collectables_count to
   * collectablesCount. Reordering names here means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "filters",
      "description", "type", "url", "collectables_count", "collectables", "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by filters, description and url, the only fields whose JSON null is accepted and
   * stored.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filters")

  /**
   * Reads collectables_count into the non-null collectablesCount property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "collectablesCount")

  private val listOfCollectableLegacyAdapter: JsonAdapter<List<CollectableLegacy>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectableLegacy::class.java),
      emptySet(), "collectables")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): SearchResponse {
    reader.beginObject()
    // Every local starts null, so after the loop a null means the key never appeared. For filters,
    // description and url, an absent key and an explicit JSON null both end as null.
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var filters: String? = null
    var description: String? = null
    var type: String? = null
    var url: String? = null
    var collectablesCount: Int? = null
    var collectables: List<CollectableLegacy>? = null
    var meta: Meta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject an explicit null at the moment it is read. The error names both
        // the Kotlin property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> filters = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        // The error carries the property name collectablesCount and the JSON name
        // collectables_count, so messages point at the wire key.
        7 -> collectablesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectablesCount",
            "collectables_count", reader)
        8 -> collectables = listOfCollectableLegacyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("collectables", "collectables", reader)
        9 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id, slug, name, type, collectables_count, collectables and meta but
    // no url builds with url = null. Dropping meta instead throws missingProperty for meta. If a
    // key repeats, the last value read wins.
    return SearchResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        filters = filters,
        description = description,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url,
        collectablesCount = collectablesCount ?: throw Util.missingProperty("collectablesCount",
            "collectables_count", reader),
        collectables = collectables ?: throw Util.missingProperty("collectables", "collectables",
            reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  /**
   * Keys are written in declaration order whether or not they hold values. A null filters,
   * description or url goes through nullableStringAdapter as a JSON null, which the writer may
   * leave out depending on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("filters")
    nullableStringAdapter.toJson(writer, value_.filters)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("collectables_count")
    intAdapter.toJson(writer, value_.collectablesCount)
    writer.name("collectables")
    listOfCollectableLegacyAdapter.toJson(writer, value_.collectables)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
  }
}
