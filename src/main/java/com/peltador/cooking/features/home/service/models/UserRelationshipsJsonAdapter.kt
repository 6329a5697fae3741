/*
 * Converts UserRelationships to and from a JSON object with one key, recipe_ids, holding a list of
 * longs. The list adapter is built once from the Moshi instance in the constructor. fromJson
 * matches names against the prebuilt options, hands values to that adapter, skips all other keys,
 * and then requires that recipe_ids appeared. toJson writes that single key back.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RemoveRedundantQualifierName",
  "UnusedImport"
)
public class UserRelationshipsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRelationships>() {
  /**
   * selectName returns 0 for "recipe_ids" and -1 for any other name, which the branches in
   * fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_ids")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "recipe_ids")

  public override fun fromJson(reader: JsonReader): UserRelationships {
    var recipeIds: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at this point instead of counting as an absent key.
        0 -> recipeIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe_ids",
            "recipe_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped after the name, or the reader would be left inside the
          // pair when the next selectName runs.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. For example, {} throws missingProperty, while
    // {"recipe_ids":[1,2]} yields [1, 2].
    return UserRelationships(
        recipe_ids = recipeIds ?: throw Util.missingProperty("recipe_ids", "recipe_ids", reader)
    )
  }

  /**
   * A null value is rejected; callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: UserRelationships?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_ids")
    listOfLongAdapter.toJson(writer, value_.recipe_ids)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserRelationships").append(')') }
}
