/*
 * Converts a RecipeBoxSearchResponse to and from a JSON object with snake_case keys. It uses one
 * Moshi adapter per field type, each looked up once when the adapter is built. fromJson matches
 * each key to an index in options, stores the value in a nullable local and skips unknown keys. It
 * builds the response only after the object is closed, throwing for any required field that never
 * appeared. toJson writes the ten keys back in a fixed order.
 */
package com.peltador.cooking.restmodels.models.recipebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RecipeBoxSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeBoxSearchResponse>() {
    /**
     * The position of each string here is the index that selectName returns in fromJson, so
     * reordering these keys means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "slug",
        "name",
        "filters",
        "description",
        "type",
        "url",
        "collectables_count",
        "collectables",
        "meta"
      )

    /**
     * Shared by the four required string fields (id, slug, name and type); the last argument only
     * names the property used when the adapter is looked up.
     */
    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter but typed nullable, so a JSON null for filters,
     * description or url is kept as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "filters")

    /**
     * The primitive int class is used because collectables_count is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "collectables_count")

    /**
     * Types.newParameterizedType builds List<RecipeBoxRecipe> at runtime so Moshi knows the
     * element type despite erasure.
     */
    private val listOfRecipeBoxRecipeAdapter: JsonAdapter<List<RecipeBoxRecipe>> =
      moshi.adapter<List<RecipeBoxRecipe>>(Types.newParameterizedType(List::class.java,
          RecipeBoxRecipe::class.java), emptySet(), "collectables")

    private val recipeBoxSearchResponseMetaAdapter: JsonAdapter<RecipeBoxSearchResponseMeta> =
      moshi.adapter(RecipeBoxSearchResponseMeta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): RecipeBoxSearchResponse {
      // Every local starts null, so after the loop a null required field means its key never
      // appeared.
      var id: String? = null
      var slug: String? = null
      var name: String? = null
      var filters: String? = null
      var description: String? = null
      var type: String? = null
      var url: String? = null
      var collectablesCount: Int? = null
      var collectables: List<RecipeBoxRecipe>? = null
      var meta: RecipeBoxSearchResponseMeta? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // A duplicated key is decoded again and overwrites the earlier value, so the last
        // occurrence wins.
        when (reader.selectName(options)) {
          // An explicit JSON null for a required field fails here via unexpectedNull, while a key
          // that is absent fails only after the loop via missingProperty.
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // Optional fields take null both when the key is absent and when it is JSON null; the
          // result is the same in both cases.
          3 -> filters = nullableStringAdapter.fromJson(reader)
          4 -> description = nullableStringAdapter.fromJson(reader)
          5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          6 -> url = nullableStringAdapter.fromJson(reader)
          7 -> collectablesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectables_count",
              "collectables_count", reader)
          8 -> collectables = listOfRecipeBoxRecipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectables",
              "collectables", reader)
          9 -> meta = recipeBoxSearchResponseMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
              reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // Consumes the closing brace so the caller's reader sits past this object before the
      // response is built.
      reader.endObject()
      // Example:
      // {"id":"a","slug":"b","name":"c","type":"d","collectables_count":0,"collectables":[],"meta":{…}}
      // yields filters, description and url as null, while dropping "meta" throws missingProperty
      // for meta.
      return RecipeBoxSearchResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          filters = filters,
          description = description,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          url = url,
          collectables_count = collectablesCount ?: throw Util.missingProperty("collectables_count", "collectables_count",
              reader),
          collectables = collectables ?: throw Util.missingProperty("collectables", "collectables", reader),
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
      )
    }

    /**
     * A null value_ is rejected rather than written. Required fields go to their non-null adapters
     * and the three optional ones to nullableStringAdapter, which accepts null.
     */
    override fun toJson(writer: JsonWriter, value_: RecipeBoxSearchResponse?) {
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
      intAdapter.toJson(writer, value_.collectables_count)
      writer.name("collectables")
      listOfRecipeBoxRecipeAdapter.toJson(writer, value_.collectables)
      writer.name("meta")
      recipeBoxSearchResponseMetaAdapter.toJson(writer, value_.meta)
      writer.endObject()
    }

    /**
     * Text shown when the adapter itself is printed.
     */
    override fun toString(): String = StringBuilder(45)
        .append("GeneratedJsonAdapter(")
        .append("RecipeBoxSearchResponse")
        .append(')')
        .toString()
  }
