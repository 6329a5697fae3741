/*
 * Turns a JSON object into a CarouselPost and back with Moshi. fromJson reads keys in any order,
 * matches each against the options table and stores its value in a local. Only after the closing
 * brace does it check that post_type, id and cards were all seen. toJson writes the four keys in a
 * fixed order through the same delegate adapters.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.models.ServiceResponseCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CarouselPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarouselPost>() {
  /**
   * Names are matched by index, so the order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_type", "id",
      "video_orientation", "cards")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "post_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "video_orientation")

  private val listOfServiceResponseCardAdapter: JsonAdapter<List<ServiceResponseCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceResponseCard::class.java),
      emptySet(), "cards")

  /**
   * Capacity 34 is the exact length of GeneratedJsonAdapter(CarouselPost): 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CarouselPost").append(')') }

  override fun fromJson(reader: JsonReader): CarouselPost {
    var postType: String? = null
    var id: Long? = null
    var videoOrientation: String? = null
    var cards: List<ServiceResponseCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> postType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("post_type", "post_type", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        // JSON null is accepted here and leaves videoOrientation null, the same as leaving the key
        // out.
        2 -> videoOrientation = nullableStringAdapter.fromJson(reader)
        3 -> cards = listOfServiceResponseCardAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"post_type":"x","id":7,"cards":[]} builds a post with a null video_orientation,
    // while dropping cards from that input throws a missing-property error.
    return CarouselPost(
        post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        video_orientation = videoOrientation,
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarouselPost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_type")
    stringAdapter.toJson(writer, value_.post_type)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("video_orientation")
    nullableStringAdapter.toJson(writer, value_.video_orientation)
    writer.name("cards")
    listOfServiceResponseCardAdapter.toJson(writer, value_.cards)
    writer.endObject()
  }
}
