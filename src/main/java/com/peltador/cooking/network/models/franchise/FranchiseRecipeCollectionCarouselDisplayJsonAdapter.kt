package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class FranchiseRecipeCollectionCarouselDisplayJsonAdapter(moshi: lc6) :
    x15<FranchiseRecipeCollectionCarouselDisplay>() {
  /**
   * The fourth entry is the JSON spelling total_cards_count, not the property name. Index 3 in
   * fromJson depends on this position.
   */
  private val options: l35 =
      l35.a("kicker", "title", "description", "total_cards_count")

  private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(),
      "kicker")

  private val intAdapter: x15<Int> = moshi.b(Int::class.java, emptySet(),
      "totalCardsCount")

  override fun fromJson(reader: JsonReader): FranchiseRecipeCollectionCarouselDisplay {
    var kicker: String? = null
    var title: String? = null
    var description: String? = null
    // totalCardsCount is held as Int? while reading so that absence can be detected. A JSON 0 is a
    // valid value, not a missing one.
    var totalCardsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            kicker = stringAdapter.fromJson(reader) ?: throw m7b.l("kicker", "kicker", reader)
        1 ->
            title = stringAdapter.fromJson(reader) ?: throw m7b.l("title", "title",
                reader)
        2 ->
            description = stringAdapter.fromJson(reader) ?:
                throw m7b.l("description", "description", reader)
        3 ->
            totalCardsCount = intAdapter.fromJson(reader) ?: throw m7b.l("totalCardsCount", "total_cards_count", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when every key is absent the error names kicker.
    return FranchiseRecipeCollectionCarouselDisplay(
        kicker = kicker ?:throw m7b.f("kicker", "kicker", reader), title =
          title ?:throw m7b.f("title", "title", reader), description = description ?: throw
        m7b.f("description", "description", reader), totalCardsCount = totalCardsCount
            ?: throw m7b.f("totalCardsCount", "total_cards_count", reader)
    )
  }

  override fun toJson(writer: b45, value: FranchiseRecipeCollectionCarouselDisplay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("kicker")
    stringAdapter.toJson(writer, value.kicker)
    writer.J("title")
    stringAdapter.toJson(writer, value.title)
    writer.J("description")
    stringAdapter.toJson(writer, value.description)
    // The value is written under the snake_case key so that the output reads back through
    // fromJson.
    writer.J("total_cards_count")
    intAdapter.toJson(writer, value.totalCardsCount)
    writer.E()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseRecipeCollectionCarouselDisplay)"
}
