/*
 * Converts CollectableLegacy.RecipeCollectable to and from JSON with the keys recipeNugget and
 * saved. recipeNugget is required and passed to the constructor, while saved is set afterwards on
 * the built object, so a missing saved key leaves whatever value the class already holds.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CollectableLegacy_RecipeCollectableJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectableLegacy.RecipeCollectable>() {
  /**
   * Index 0 is recipeNugget and index 1 is saved, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipeNugget", "saved")

  private val recipeNuggetAdapter: JsonAdapter<RecipeNugget> =
      moshi.adapter(RecipeNugget::class.java, emptySet(), "recipeNugget")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "saved")

  public override fun fromJson(reader: JsonReader): CollectableLegacy.RecipeCollectable {
    var recipeNugget: RecipeNugget? = null
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws, even though saved itself is optional.
        0 -> recipeNugget = recipeNuggetAdapter.fromJson(reader) ?:
            throw unexpectedNull("recipeNugget", "recipeNugget", reader)
        1 -> saved = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("saved", "saved", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only recipeNugget can cause missingProperty; saved never does.
    return CollectableLegacy.RecipeCollectable(
        recipeNugget = recipeNugget ?: throw missingProperty("recipeNugget", "recipeNugget", reader)
    ).apply {
      // When the key was absent the local is null and the current value is kept:
      // {"recipeNugget":{}} leaves saved unchanged, while adding "saved":true sets it to true.
      this.saved = saved ?: this.saved
    }
  }

  /**
   * Always writes both keys, so saved appears in the output even when it was missing from the
   * input.
   */
  public override fun toJson(writer: JsonWriter, value_: CollectableLegacy.RecipeCollectable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipeNugget")
    recipeNuggetAdapter.toJson(writer, value_.recipeNugget)
    writer.name("saved")
    booleanAdapter.toJson(writer, value_.saved)
    writer.endObject()
  }

  public override fun toString(): kotlin.String =
      buildString(57) {
    append(
        "GeneratedJsonAdapter(CollectableLegacy.RecipeCollectable)")
  }
}
