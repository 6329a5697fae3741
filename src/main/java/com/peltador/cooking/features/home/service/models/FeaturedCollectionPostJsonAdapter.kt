/*
 * Converts between JSON objects and FeaturedCollectionPost with Moshi, following the same scheme
 * as the other post adapters: keys are matched by index against options, each value goes into a
 * nullable local, and required fields are checked once the object closes. One String adapter
 * serves post_type, name and summary. image_crops uses a nullable list adapter and cards uses a
 * non-null one. toJson writes all six keys in declaration order.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.peltador.cooking.restmodels.models.ServiceResponseCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeaturedCollectionPostJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturedCollectionPost>() {
  /**
   * Index order here fixes the when branches 0 to 5 in fromJson; reordering one without the other
   * misreads fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_type", "id", "name",
      "image_crops", "summary", "cards")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "post_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java),
      emptySet(), "image_crops")

  private val listOfServiceResponseCardAdapter: JsonAdapter<List<ServiceResponseCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceResponseCard::class.java),
      emptySet(), "cards")

  /**
   * 44 is the length of GeneratedJsonAdapter(FeaturedCollectionPost): 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeaturedCollectionPost").append(')') }

  override fun fromJson(reader: JsonReader): FeaturedCollectionPost {
    var postType: String? = null
    var id: Long? = null
    var name: String? = null
    var imageCrops: List<HomePageCrop>? = null
    var summary: String? = null
    var cards: List<ServiceResponseCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once and names the field, whereas a missing
        // key is only caught after the loop.
        0 -> postType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("post_type", "post_type", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        // image_crops alone tolerates null, so an explicit null and an absent key both leave
        // imageCrops null.
        3 -> imageCrops = nullableListOfHomePageCropAdapter.fromJson(reader)
        4 -> summary = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("summary", "summary", reader)
        5 -> cards = listOfServiceResponseCardAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks, so a missing-property error is raised with the
    // reader already past this object.
    reader.endObject()
    return FeaturedCollectionPost(
        post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image_crops = imageCrops,
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeaturedCollectionPost?) {
    // A null post is rejected rather than written; calling nullSafe() on this adapter is the way
    // to emit null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_type")
    stringAdapter.toJson(writer, value_.post_type)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_crops")
    nullableListOfHomePageCropAdapter.toJson(writer, value_.image_crops)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("cards")
    listOfServiceResponseCardAdapter.toJson(writer, value_.cards)
    writer.endObject()
  }
}
