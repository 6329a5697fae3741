/*
 * Converts RBSearchResponse to and from JSON, mapping snake_case keys such as collectables_count
 * onto constructor properties. The constructor builds one delegate adapter per field type from the
 * given Moshi. fromJson streams the object's keys into locals, matching each key by its position
 * in the options table, and then checks required values and calls the constructor. toJson writes
 * every property back in a fixed order through the same delegates.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.models.savedresponse.RecipeCollectable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RBSearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RBSearchResponse>() {
  /**
   * The order of these names fixes the index that selectName returns, so moving, adding or
   * removing a name means renumbering the branches in fromJson; a key that is not listed yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "slug",
      "name",
      "filters",
      "description",
      "type",
      "url",
      "collectables_count",
      "collectables",
      "meta",
      "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This has the same String type as stringAdapter, but it is used only where null is legal
   * (filters, description, url), so its reads have no null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "filters")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(),
      "collectablesCount")

  private val listOfRecipeCollectableAdapter:
      JsonAdapter<List<RecipeCollectable>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeCollectable::class.java),
      emptySet(), "collectables")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  private val tagsAdapter: JsonAdapter<Tags> = moshi.adapter(Tags::class.java, emptySet(), "tags")

  override fun fromJson(reader: JsonReader): RBSearchResponse {
    reader.beginObject()
    // Each local starts null, so after the loop a null required value means its key never
    // appeared.
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var filters: String? = null
    var description: String? = null
    var type: String? = null
    var url: String? = null
    var collectablesCount: Int? = null
    var collectables: List<RecipeCollectable>? = null
    var meta: Meta? = null
    var tags: Tags? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull, naming
        // both the property and the key; for example, {"id": null} stops parsing before any later
        // key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug", "slug", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        3 -> filters = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        7 -> collectablesCount = intAdapter.fromJson(reader)
            ?: throw unexpectedNull("collectablesCount", "collectables_count", reader)
        8 -> collectables = listOfRecipeCollectableAdapter.fromJson(reader)
            ?: throw unexpectedNull("collectables", "collectables", reader)
        9 -> meta = metaAdapter.fromJson(reader) ?: throw unexpectedNull("meta", "meta", reader)
        10 -> tags = tagsAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys of any shape are
          // passed over without breaking the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared fail here with missingProperty, checked in parameter
    // order, so if both id and slug are absent the error names id.
    return RBSearchResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        slug = slug ?: throw missingProperty("slug", "slug", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        filters = filters,
        description = description,
        type = type ?: throw missingProperty("type", "type", reader),
        url = url,
        collectablesCount = collectablesCount ?: throw
            missingProperty("collectablesCount", "collectables_count", reader),
        collectables = collectables ?: throw
            missingProperty("collectables", "collectables", reader),
        meta = meta ?: throw missingProperty("meta", "meta", reader),
        tags = tags ?: throw missingProperty("tags", "tags", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null; wrapping the adapter with nullSafe
   * handles null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value: RBSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("filters")
    nullableStringAdapter.toJson(writer, value.filters)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("collectables_count")
    intAdapter.toJson(writer, value.collectablesCount)
    writer.name("collectables")
    listOfRecipeCollectableAdapter.toJson(writer, value.collectables)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.name("tags")
    tagsAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact result length: 21 characters for the prefix, 16 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("RBSearchResponse").append(')')
  }
}
