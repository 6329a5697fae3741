/*
 * Converts RBSearchResponse to and from a JSON object with Moshi. The key "collectables_count"
 * maps to the property collectablesCount, and every other key has the same name as its property.
 * The per-type adapters are fetched from the Moshi instance once, when the adapter is constructed,
 * and are shared by both directions. fromJson stores each value in a local nullable variable as it
 * walks the object. It builds the response only after endObject, so required fields are checked
 * once every key has been seen. toJson writes all eleven keys in the same order as options.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.models.savedresponse.RecipeCollectable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RBSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RBSearchResponse>() {
  /**
   * selectName returns a name's position in this list, so the order must match the numbered
   * branches in fromJson. For example, swapping "id" and "slug" here would store the id in slug.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "filters",
      "description", "type", "url", "collectables_count", "collectables", "meta", "tags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filters")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "collectablesCount")

  private val listOfRecipeCollectableAdapter:
      JsonAdapter<List<RecipeCollectable>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecipeCollectable::class.java), emptySet(), "collectables")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  private val tagsAdapter: JsonAdapter<Tags> = moshi.adapter(Tags::class.java, emptySet(), "tags")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RBSearchResponse").append(')') }

  /**
   * An explicit JSON null for a required key fails at once with unexpectedNull. An absent key
   * fails only at the build step with missingProperty. For example, {"id":null} fails while
   * reading, but {} fails after endObject.
   */
  override fun fromJson(reader: JsonReader): RBSearchResponse {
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
    reader.beginObject()
    // A key that appears twice is read twice, and the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // filters, description and url accept null. An explicit null and an absent key both leave
        // the variable null.
        3 -> filters = nullableStringAdapter.fromJson(reader)
        4 -> description = nullableStringAdapter.fromJson(reader)
        5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        7 -> collectablesCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectablesCount", "collectables_count", reader)
        8 -> collectables = listOfRecipeCollectableAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("collectables", "collectables", reader)
        9 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        10 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value as the next token. Skipping both keeps
          // the loop aligned on the next name, whatever the value holds, including nested objects
          // or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order. When several required fields are missing, the error
    // names the first one, so id is reported before slug, and slug before name.
    return RBSearchResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        filters = filters,
        description = description,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url,
        collectablesCount = collectablesCount ?: throw
            Util.missingProperty("collectablesCount", "collectables_count", reader),
        collectables = collectables ?: throw Util.missingProperty("collectables", "collectables",
            reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null. Key order on output does not
   * matter to fromJson, which matches keys by name.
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
}
