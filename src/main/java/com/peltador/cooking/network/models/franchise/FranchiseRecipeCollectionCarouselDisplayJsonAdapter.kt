/*
 * Converts FranchiseRecipeCollectionCarouselDisplay to and from a JSON object with three string
 * keys and the integer key total_cards_count. fromJson fills four nullable locals according to the
 * index selectName returns and skips unknown keys. It builds the value only after the object ends
 * and every local is set. toJson writes the keys in the same order and uses the JSON name
 * total_cards_count, not the property name.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class FranchiseRecipeCollectionCarouselDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseRecipeCollectionCarouselDisplay>() {
  /**
   * These are JSON names, not property names. That is why the fourth entry is total_cards_count,
   * and position 3 is the branch that sets totalCardsCount.
   */
  private val options: Options =
      Options.of("kicker", "title", "description", "total_cards_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kicker")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCardsCount")

  override fun fromJson(reader: JsonReader): FranchiseRecipeCollectionCarouselDisplay {
    var kicker: String? = null
    var title: String? = null
    var description: String? = null
    // The Int is nullable so an absent key can be told apart from a real count of 0.
    var totalCardsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            kicker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kicker", "kicker", reader)
        1 ->
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        2 ->
            description = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("description", "description", reader)
        // The error names both the property totalCardsCount and the JSON key total_cards_count, so
        // it can be traced from either side.
        3 ->
            totalCardsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCardsCount", "total_cards_count", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"kicker":"a","title":"b","description":"c"} gets through the loop but throws
    // here, because totalCardsCount is still null.
    return FranchiseRecipeCollectionCarouselDisplay(
        kicker = kicker ?:throw Util.missingProperty("kicker", "kicker", reader), title =
          title ?:throw Util.missingProperty("title", "title", reader), description = description ?: throw
        Util.missingProperty("description", "description", reader), totalCardsCount = totalCardsCount
            ?: throw Util.missingProperty("totalCardsCount", "total_cards_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FranchiseRecipeCollectionCarouselDisplay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kicker")
    stringAdapter.toJson(writer, value.kicker)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    // The key is written under its JSON name so the output can be read back by fromJson.
    writer.name("total_cards_count")
    intAdapter.toJson(writer, value.totalCardsCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseRecipeCollectionCarouselDisplay)"
}
