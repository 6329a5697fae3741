/*
 * Turns a JSON object into an ArticlePost and back, keeping one adapter per field type, each
 * obtained from the Moshi instance at construction. Reading walks the object's keys in any order,
 * matches each one against a fixed name table, stores the value in a local variable and builds the
 * post once the object closes. Writing emits all six keys in a fixed order through the same
 * adapters.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlePostJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlePost>() {
  /**
   * The order of keys here fixes the indices that selectName returns in fromJson, so the two lists
   * must change together.
   */
  private val options: Options = Options.of("post_type", "id", "name", "image_crops", "summary",
      "cards")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "post_type")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "id")
  /**
   * Shared by both name and summary.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "name")
  private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java),
      setOf(), "imageCrops")
  private
      val listOfArticleResponseCardAdapter: JsonAdapter<List<ArticleResponseCard>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
      ArticleResponseCard::class.java), setOf(), "cards")

  override fun fromJson(reader: JsonReader): ArticlePost? {
    var postType: String? = null
    var id: Long? = null
    var name: String? = null
    var imageCrops: List<HomePageCrop>? = null
    var summary: String? = null
    var cards: List<ArticleResponseCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1, and a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null for post_type is rejected here, while a missing post_type key is caught only
        // after the loop.
        0 -> postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post_type",
            "post_type", reader)
        1 -> id = nullableLongAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> imageCrops = nullableListOfHomePageCropAdapter.fromJson(reader)
        4 -> summary = nullableStringAdapter.fromJson(reader)
        5 -> cards = listOfArticleResponseCardAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"post_type":"article"} with no cards key gets through the loop and then fails here
    // with a missing-property error for cards.
    return ArticlePost(
        post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader),
        id = id,
        name = name,
        imageCrops = imageCrops,
        summary = summary,
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticlePost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_type")
    stringAdapter.toJson(writer, value.post_type)
    writer.name("id")
    // Whether null fields show up in the output depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("image_crops")
    nullableListOfHomePageCropAdapter.toJson(writer, value.imageCrops)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value.summary)
    writer.name("cards")
    listOfArticleResponseCardAdapter.toJson(writer, value.cards)
    writer.endObject()
  }

  /**
   * The capacity 33 is the exact length of GeneratedJsonAdapter(ArticlePost).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ArticlePost").append(')') }
}
