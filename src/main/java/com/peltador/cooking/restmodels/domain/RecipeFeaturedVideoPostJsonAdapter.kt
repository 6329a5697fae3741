/*
 * Converts RecipeFeaturedVideoPost to and from JSON with Moshi, using Boolean, List and String
 * child adapters built once from the given Moshi instance. fromJson collects fields in any key
 * order into nullable locals, and it constructs the post only once the whole object has been
 * consumed. toJson emits replaces_rotd, cards and post_type in that order. Every field is
 * required: a null value, an absent key, or a null argument to toJson raises an exception.
 */
package com.peltador.cooking.restmodels.domain

import com.peltador.cooking.restmodels.models.FeaturedVideoResponseCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RecipeFeaturedVideoPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeFeaturedVideoPost>() {
  /**
   * The index of each name selects its when branch in fromJson: 0 replaces_rotd, 1 cards, 2
   * post_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("replaces_rotd",
      "cards", "post_type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "replaces_rotd")

  /**
   * The List type is built with Types.newParameterizedType because the element type would
   * otherwise be erased at runtime.
   */
  private val listOfFeaturedVideoResponseCardAdapter: JsonAdapter<List<FeaturedVideoResponseCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FeaturedVideoResponseCard::class.java), emptySet(), "cards")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "post_type")

  override fun fromJson(reader: JsonReader): RecipeFeaturedVideoPost {
    var replacesRotd: Boolean? = null
    var cards: List<FeaturedVideoResponseCard>? = null
    var postType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately, naming the field and the reader's path.
        0 -> replacesRotd = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("replaces_rotd", "replaces_rotd", reader)
        1 -> cards = listOfFeaturedVideoResponseCardAdapter.fromJson(reader) ?: throw
            unexpectedNull("cards", "cards", reader)
        2 -> postType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("post_type",
            "post_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader aligned. Unrecognized
          // fields are therefore dropped silently.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each local still null here means its key was absent. For instance, JSON without post_type
    // throws missingProperty for post_type.
    return RecipeFeaturedVideoPost(
        replaces_rotd = replacesRotd ?: throw missingProperty("replaces_rotd", "replaces_rotd",
            reader),
        cards = cards ?: throw missingProperty("cards", "cards", reader),
        post_type = postType ?: throw missingProperty("post_type", "post_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeFeaturedVideoPost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("replaces_rotd")
    booleanAdapter.toJson(writer, value.replaces_rotd)
    writer.name("cards")
    listOfFeaturedVideoResponseCardAdapter.toJson(writer, value.cards)
    writer.name("post_type")
    stringAdapter.toJson(writer, value.postType)
    writer.endObject()
  }

  /**
   * The capacity of 45 matches the label length: 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("RecipeFeaturedVideoPost").append(')') }
}
